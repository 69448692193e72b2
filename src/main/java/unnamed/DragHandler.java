/*
 * Base handler for one drag gesture: onDragStart records the origin, onDragMove and resetState are
 * empty hooks for subclasses, and onDragEnd replays the end point as a last move before resetting.
 */
package unnamed;

/**
 * Handles one kind of drag gesture. A document and a tree column each keep one; the selection
 * drags extend it.
 */
public class DragHandler {
    private com.drarovan.base.geom.DoublePoint dragOrigin;

    public void setUpDragHandler() {
        // Setting up only resets, so a subclass that overrides resetState also defines the initial
        // state.
        resetState();
    }

    /**
     * Forgets the state of a drag in progress.
     */
    public void resetState() {
    }

    /** Where the drag started, in the dragged widget's pixels; null before it starts. */
    public com.drarovan.base.geom.DoublePoint getDragOrigin() {
        return dragOrigin;
    }

    public void onDragStart(DragStartEvent event) {
        dragOrigin = event.getPoint();
    }

    /** The pointer moved to the point while the drag runs. */
    public void onDragMove(com.drarovan.base.geom.DoublePoint point) {
    }

    public void onDragEnd(DragEndEvent event) {
        // The final move comes before the reset, so a subclass sees the release point while its
        // drag state is still intact.
        onDragMove(event.getPoint());
        resetState();
    }
}
