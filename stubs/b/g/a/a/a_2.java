// Stand-in for a runtime-permission library's handler: told when the permissions are granted or denied.
package b.g.a.a;

import android.content.Context;

import java.util.ArrayList;

public abstract class a_2 {

    public abstract void a();

    public void b(Context context, ArrayList<String> deniedPermissions) {
    }
}
