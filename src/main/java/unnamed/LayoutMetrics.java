/*
 * Hands out one shared set of metrics that holds the header section.
 */
package unnamed;

/** The sizes an editor lays its parts out with: the insets of its header. */
public class LayoutMetrics {
    /**
     * Shared by every caller, so the header section it holds is shared too.
     */
    private static final LayoutMetrics DEFAULT = new LayoutMetrics();
    private final Section header = new Section();

    public static LayoutMetrics getDefault() {
        return DEFAULT;
    }

    public Section getHeader() {
        return header;
    }
}
