package unnamed;

/**
 * Handles one kind of drag gesture. A document and a tree column each keep one; the selection
 * drags extend it.
 */
public class DragHandler {

    public void setUpDragHandler() {
        resetState();
    }

    /**
     * Forgets the state of a drag in progress.
     */
    public void resetState() {
    }
}
