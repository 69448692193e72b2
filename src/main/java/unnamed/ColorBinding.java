/*
 * Sets a widget's background from a model colour; anything that is not a Paint, null included,
 * leaves the widget unchanged.
 */
package unnamed;

/** Paints a widget in a model's colour. */
public final class ColorBinding {
    private ColorBinding() {
    }

    /** Gives the widget the colour as its background, when the colour is a paint. */
    public static void apply(Widget widget, Object color) {
        if (color instanceof Paint) {
            widget.setBackground((Paint) color);
        }
    }
}
