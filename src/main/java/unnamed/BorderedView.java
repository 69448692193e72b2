/*
 * Wraps one child in a Frame with the same one-unit inset on all four sides.
 */
package unnamed;

/** Draws a border around one child. */
public class BorderedView extends Frame {
    private static final int BORDER = 1;

    protected BorderedView(Widget content) {
        super(content, BORDER, BORDER, BORDER, BORDER);
    }

    public static BorderedView wrap(Widget content) {
        return new BorderedView(content);
    }
}
