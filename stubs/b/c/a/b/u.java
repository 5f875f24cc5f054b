// Stand-in for an image-picker library's return modes.
package b.c.a.b;

public enum u {
    NONE, GALLERY_ONLY, ALL
}
