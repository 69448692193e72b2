/*
 * A width policy with a private constructor, so the single instance from fill() is the only one
 * and isFill always returns true.
 */
package unnamed;

/** How a widget takes the width it is given: filling it. */
public final class HorizontalPolicy {
    private static final HorizontalPolicy FILL = new HorizontalPolicy(true);

    private final boolean fill;

    private HorizontalPolicy(boolean fill) {
        this.fill = fill;
    }

    public static HorizontalPolicy fill() {
        return FILL;
    }

    public boolean isFill() {
        return fill;
    }
}
