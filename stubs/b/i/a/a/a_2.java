// Stand-in for a styled-toast library: a plain Toast with the given text; the type and icon are not drawn.
package b.i.a.a;

import android.content.Context;
import android.widget.Toast;

public final class a_2 {
    public static final int a = 1;
    public static final int b_4 = 2;

    private a_2() {
    }

    public static Toast a(Context context, CharSequence text, int duration, int type, boolean withIcon) {
        return Toast.makeText(context, text, duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }
}
