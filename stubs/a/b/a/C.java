// Stand-in for an image-picker library's global log switch.
package a.b.a;

public final class C {
    public static boolean B;

    private C() {
    }
}
