/*
 * Gives one shared handler, created when the class loads, instead of new instances.
 */
package unnamed;

/** The gesture that drags a clip's fade in. */
public class FadeInHandler extends DragHandler {
    private static final FadeInHandler INSTANCE = new FadeInHandler();

    public static FadeInHandler instance() {
        return INSTANCE;
    }
}
