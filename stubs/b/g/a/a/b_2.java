// Stand-in for a runtime-permission library's entry point: checks the permissions and has PermissionsActivity ask for the missing ones.
package b.g.a.a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class b_2 {
    private static Context asking;
    private static a_2 waiting;

    private b_2() {
    }

    /**
     * The rationale and options arguments are ignored here, whereas the library's check can show
     * the rationale in a dialog before asking.
     */
    public static void a(Context context, String[] permissions, String rationale, Object options, a_2 handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.a();
            return;
        }
        asking = context;
        waiting = handler;
        context.startActivity(new Intent(context, PermissionsActivity.class).putExtra("permissions", missing.toArray(new String[0])));
    }

    /** The user's answer, from PermissionsActivity: the permissions still denied. */
    static void answer(ArrayList<String> denied) {
        Context context = asking;
        a_2 handler = waiting;
        asking = null;
        waiting = null;
        if (denied.isEmpty()) {
            handler.a();
        } else {
            handler.b(context, denied);
        }
    }
}
