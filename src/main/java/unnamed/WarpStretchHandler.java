/*
 * Holds one eagerly created shared drag handler, which the static instance method returns to
 * callers.
 */
package unnamed;

/** The gesture that stretches a clip's audio between warp markers. */
public class WarpStretchHandler extends DragHandler {
    private static final WarpStretchHandler INSTANCE = new WarpStretchHandler();

    public static WarpStretchHandler instance() {
        return INSTANCE;
    }
}
