// Stand-in for an image-picker library's config, passed to the picker as an Intent extra.
package b.c.a.b;

public class j implements java.io.Serializable {
    public u b_4 = u.NONE;
    public String c;
    public String d;
    public int e;
    public int f = 2;
    public int g = 99;
    public int h;
    public boolean i;
    public boolean j;
    public boolean k = true;
    public b.c.a.b.d.b_2 l;
    public boolean m;

    public void a(u returnMode) {
        this.b_4 = returnMode;
    }

    public void a(boolean folderMode) {
        this.i = folderMode;
    }

    public void a(int limit) {
        this.g = limit;
    }

    public void b(int mode) {
        this.f = mode;
    }

    public void b(boolean showCamera) {
        this.k = showCamera;
    }
}
