/*
 * Keeps one shared instance, built once; it adds nothing to PreferredSize.
 */
package unnamed;

/** A size that fits the content: the preferred size of what the widget holds. */
public class FitSize extends PreferredSize {
    private static final FitSize INSTANCE = new FitSize();

    public static FitSize instance() {
        return INSTANCE;
    }
}
