/*
 * Drag handler used as one shared instance, returned by instance().
 */
package unnamed;

/** The gesture that drags a whole loop region. */
public class LoopMoveHandler extends DragHandler {
    private static final LoopMoveHandler INSTANCE = new LoopMoveHandler();

    public static LoopMoveHandler instance() {
        return INSTANCE;
    }
}
