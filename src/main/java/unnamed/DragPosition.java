/*
 * Static helpers that turn a drag pointer into a position along and across a view's time axis.
 */
package unnamed;

/** Where on a view's time axis a drag's pointer is. */
public final class DragPosition {
    private DragPosition() {
    }

    /** The pointer's place along the time axis, in pixels; the time axis of a view runs along x. */
    public static double positionOf(double x, double y, Object view) {
        // The y and view arguments are not used; for example, (120, 40) gives 120.
        return x;
    }

    /** The pointer's place across the time axis (the pitch axis of a note view), in pixels. */
    public static double noteValue(double x, double pos, NoteView view) {
        // Returns pos unchanged; x and view are not used.
        return pos;
    }
}
