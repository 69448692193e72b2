/*
 * Immutable margins for four sides, applied to a widget in one setMargins call; none() returns a
 * single shared all-zero instance.
 */
package unnamed;

/** Margins on four sides. */
public class Margins {
    private static final Margins NONE = new Margins();

    private final double left, top, right, bottom;

    public Margins() {
        this(0, 0, 0, 0);
    }

    /**
     * Arguments go left, top, right, bottom, the same order setMargins receives.
     */
    public Margins(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Margins none() {
        return NONE;
    }

    public void applyTo(Widget widget) {
        widget.setMargins(left, top, right, bottom);
    }

    public void initialize() {
    }
}
