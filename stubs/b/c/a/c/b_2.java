// Stand-in for an image-picker library's logger singleton: only its on/off flag.
package b.c.a.c;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public boolean b = true;

    private b_2() {
    }

    public static b_2 a() {
        return INSTANCE;
    }
}
