/*
 * Gives one shared handler, created when the class loads, instead of new instances.
 */
package unnamed;

/** The gesture that drags a clip's fade out. */
public class FadeOutHandler extends DragHandler {
    private static final FadeOutHandler INSTANCE = new FadeOutHandler();

    public static FadeOutHandler instance() {
        return INSTANCE;
    }
}
