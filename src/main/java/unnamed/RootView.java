package unnamed;

/**
 * The top of a browser's views: the first content in its focus chain.
 */
public class RootView extends Panel {
}
