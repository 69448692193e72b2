/*
 * Keeps a frame source, fixed at construction, in a package-visible field.
 */
package unnamed;

/** Holds a frame source whose buffered frames a FlushTask writes out. */
public class Owner3 {
    final FrameSource target;

    public Owner3(FrameSource target) {
        this.target = target;
    }
}
