// Stand-in for an image-slider library's slide transformation kinds.
package b.j.a;

public enum f_2 {
    SIMPLETRANSFORMATION
}
