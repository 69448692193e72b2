/*
 * Keeps the one running drag of a view.
 */
package unnamed;

/** The drags of a view: one runs at a time, so a drag that begins cancels the one running. */
public class DragSession {
    private AbstractDrag current;

    public void begin(AbstractDrag drag) {
        // Beginning the drag that is already current does not cancel it.
        if (current != null && current != drag) {
            current.cancel();
        }
        current = drag;
    }

    public void end(AbstractDrag drag) {
        // An end from a drag that is no longer current is ignored, so a cancelled drag ending late
        // does not clear its successor.
        if (current == drag) {
            current = null;
        }
    }
}
