/*
 * Opens PackagesActivity when an item in MainActivity's list is tapped. Position 0 passes a "type"
 * extra of "1" and position 1 passes "0"; any other position does nothing.
 */
package app.callback;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalbero.umrah.ui.MainActivity;
import com.zalbero.umrah.ui.PackagesActivity;

public final class MainItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        String type;
        // Case 1 has no return and runs into the empty default, which ends the method the same
        // way.
        switch(position) {
        case 0:
            intent = new Intent(this.activity, PackagesActivity.class);
            type = "1";
            intent.putExtra("type", type);
            this.activity.startActivity(intent);
            return;
        case 1:
            intent = new Intent(this.activity, PackagesActivity.class);
            type = "0";
            intent.putExtra("type", type);
            this.activity.startActivity(intent);
        default:
        }
    }

    public MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
