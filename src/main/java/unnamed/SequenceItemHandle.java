/*
 * Turns a pixel column into a time through the view, then hands that time to the item, which
 * records the change on the view.
 */
package unnamed;

/** The grip of an item of a lane: it moves the item to the time of a pixel column of the lane. */
public class SequenceItemHandle {
    private final SequenceItem item;
    private final EventSequenceWidget view;
    private final DragKind kind;

    public SequenceItemHandle(SequenceItem item, EventSequenceWidget view, SequenceLayout layout, DragKind kind) {
        this.item = item;
        this.view = view;
        this.kind = kind;
    }

    public DragKind getKind() {
        return kind;
    }

    /** Moves the item to the time at x, or with copy adds one there; the change can be undone. */
    public void moveTo(double x, boolean copy) {
        // The view serves as the change context that holds the undo record, and the repaint
        // follows the edit so the moved marker is drawn.
        item.setTime(view, view.pixelToTime(x), copy);
        view.repaint();
    }
}
