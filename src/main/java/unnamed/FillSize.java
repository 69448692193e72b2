/*
 * Keeps one shared instance, built once; it adds nothing to ExpandingSize.
 */
package unnamed;

/** A size that fills the room the layout has: all the free length. */
public class FillSize extends ExpandingSize {
    private static final FillSize INSTANCE = new FillSize();

    public static FillSize instance() {
        return INSTANCE;
    }
}
