// Stand-in for an image-picker library's camera config (the stand-in picker has no camera).
package b.c.a.b.d;

public class b_2 implements java.io.Serializable {
}
