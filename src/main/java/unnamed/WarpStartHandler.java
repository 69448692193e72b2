/*
 * Holds one eagerly created shared drag handler, which instance returns to callers.
 */
package unnamed;

/** The gesture that drags the start of a clip's warped region. */
public class WarpStartHandler extends DragHandler {
    private static final WarpStartHandler INSTANCE = new WarpStartHandler();

    public static WarpStartHandler instance() {
        return INSTANCE;
    }
}
