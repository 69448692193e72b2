/*
 * Gives marker drags no gesture handlers, sharing one empty array across all instances.
 */
package unnamed;

/** A drag of beat markers; it is started by the marker lane itself, not by a gesture handler. */
public abstract class AbstractMarkerDrag extends DragTool {
    private static final DragHandler[] NO_HANDLERS = {};

    @Override
    public DragHandler[] getHandlers() {
        return NO_HANDLERS;
    }
}
