/*
 * Stateless drag handler shared through the one instance created eagerly and returned by
 * instance().
 */
package unnamed;

/** The gesture that slides the right edge of a clip's content. */
public class SlideRightHandler extends DragHandler {
    private static final SlideRightHandler INSTANCE = new SlideRightHandler();

    public static SlideRightHandler instance() {
        return INSTANCE;
    }
}
