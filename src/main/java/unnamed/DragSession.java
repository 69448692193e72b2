package unnamed;

/** The drags of a view: the one that runs now, if any. */
public class DragSession {
    private AbstractDrag current;

    public void begin(AbstractDrag drag) {
        current = drag;
    }

    public void end(AbstractDrag drag) {
        if (current == drag) {
            current = null;
        }
    }

    public AbstractDrag getCurrent() {
        return current;
    }
}
