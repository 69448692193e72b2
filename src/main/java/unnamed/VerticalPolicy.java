/*
 * Holds one shared instance whose fill flag is true; Widget.setVerticalPolicy copies isFill into
 * the widget's fillHeight, which layout reads across a horizontal row.
 */
package unnamed;

/** How a widget takes the height it is given: filling it. */
public final class VerticalPolicy {
    private static final VerticalPolicy FILL = new VerticalPolicy(true);

    private final boolean fill;

    private VerticalPolicy(boolean fill) {
        this.fill = fill;
    }

    public static VerticalPolicy fill() {
        return FILL;
    }

    public boolean isFill() {
        return fill;
    }
}
