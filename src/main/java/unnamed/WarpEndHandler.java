/*
 * Holds one eagerly created shared drag handler, which instance returns.
 */
package unnamed;

/** The gesture that drags the end of a clip's warped region. */
public class WarpEndHandler extends DragHandler {
    private static final WarpEndHandler INSTANCE = new WarpEndHandler();

    public static WarpEndHandler instance() {
        return INSTANCE;
    }
}
