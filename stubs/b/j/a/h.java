// Stand-in for an image-slider library's adapter: counts slides, makes one holder and binds positions to it.
package b.j.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class h {

    public abstract int a();

    public abstract void a(a_2 holder, int position);

    public abstract a_2 a(ViewGroup parent);

    public static class a_2 {
        public final View itemView;

        public a_2(View itemView) {
            this.itemView = itemView;
        }
    }
}
