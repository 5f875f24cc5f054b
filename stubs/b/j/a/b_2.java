// Stand-in for an image-slider library's indicator animation kinds.
package b.j.a;

public enum b_2 {
    WORM
}
