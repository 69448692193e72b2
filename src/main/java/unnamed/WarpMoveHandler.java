/*
 * Holds one eagerly created shared drag handler, which instance returns.
 */
package unnamed;

/** The gesture that drags a warp marker. */
public class WarpMoveHandler extends DragHandler {
    private static final WarpMoveHandler INSTANCE = new WarpMoveHandler();

    public static WarpMoveHandler instance() {
        return INSTANCE;
    }
}
