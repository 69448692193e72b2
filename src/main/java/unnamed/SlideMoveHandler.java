/*
 * Stateless drag handler shared through one eagerly created instance, returned by instance().
 */
package unnamed;

/** The gesture that slides a clip's content within the clip. */
public class SlideMoveHandler extends DragHandler {
    private static final SlideMoveHandler INSTANCE = new SlideMoveHandler();

    public static SlideMoveHandler instance() {
        return INSTANCE;
    }
}
