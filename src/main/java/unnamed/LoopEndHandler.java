/*
 * Drag handler used as one shared instance, returned by instance().
 */
package unnamed;

/** The gesture that drags the end of a loop region. */
public class LoopEndHandler extends DragHandler {
    private static final LoopEndHandler INSTANCE = new LoopEndHandler();

    public static LoopEndHandler instance() {
        return INSTANCE;
    }
}
