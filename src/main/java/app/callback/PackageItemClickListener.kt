/*
 * Turns a click on a list row into a call to PackagesActivity.onItemClicked, passing the row's
 * adapter position read from the view's tag.
 */
package app.callback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalbero.umrah.ui.PackagesActivity

class PackageItemClickListener(val activity: PackagesActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val vh = view.tag as RecyclerView.ViewHolder
        val pos = vh.adapterPosition

        PackagesActivity.onItemClicked(activity, pos)
    }
}
