/*
 * Stateless drag handler shared through one eagerly created instance, returned by instance().
 */
package unnamed;

/** The gesture that slides the left edge of a clip's content. */
public class SlideLeftHandler extends DragHandler {
    private static final SlideLeftHandler INSTANCE = new SlideLeftHandler();

    public static SlideLeftHandler instance() {
        return INSTANCE;
    }
}
