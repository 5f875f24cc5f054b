/*
 * Routes a click on a list item view to MainActivity, reading the item's adapter position from the
 * ViewHolder kept in the view's tag and passing it to the ticket handler picked by type.
 */
package app.callback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalbero.umrah.ui.MainActivity

public class PositionClickListener(@JvmField public val type: Int, @JvmField public val target: Any) : View.OnClickListener {
   // type selects which MainActivity handler receives the clicked item's position
   override fun onClick(view: View) {
      if (this.type != 0) {
         if (this.type != 1) {
            // Any type other than 0 or 1 ends here with a NullPointerException.
            throw NullPointerException()
         } else {
            // The tag must hold a RecyclerView.ViewHolder and target must be a MainActivity, or
            // the casts throw ClassCastException.
            val position: Int = (view.tag as RecyclerView.ViewHolder).adapterPosition
            (this.target as MainActivity).openUmrahTicket(position)
         }
      } else {
         // Type 0 opens a Hajj ticket and type 1 an Umrah ticket, both at the same position.
         val position: Int = (view.tag as RecyclerView.ViewHolder).adapterPosition
         (this.target as MainActivity).openHajjTicket(position)
      }
   }
}
