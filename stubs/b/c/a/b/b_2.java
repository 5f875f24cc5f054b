// Stand-in for an image-picker library's builder holder: the builder keeps the activity and a config.
package b.c.a.b;

import android.app.Activity;

public final class b_2 {

    private b_2() {
    }

    public static class a_2 {
        public final j a = new j();
        public final Activity b_4;

        public a_2(Activity activity) {
            this.b_4 = activity;
        }
    }
}
