/*
 * Drag handler used as one shared instance, returned by instance().
 */
package unnamed;

/** The gesture that drags the start of a loop region. */
public class LoopStartHandler extends DragHandler {
    private static final LoopStartHandler INSTANCE = new LoopStartHandler();

    public static LoopStartHandler instance() {
        return INSTANCE;
    }
}
