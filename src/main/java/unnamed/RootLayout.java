/*
 * Wraps one content widget, stretched to fill, and applies the scale property to itself as a float
 * each time the property changes. It also keeps the window it belongs to.
 */
package unnamed;

/** The root of a window's widgets: its content, scaled by the user interface scale. */
public class RootLayout extends UiElement {
    /**
     * Starts at 1.0, and the callback narrows the Double to a float for setScale.
     */
    private final Widget.Property<Double> scale = new Widget.Property<>(1.0, s -> setScale(s.floatValue()));
    private final DocumentWindow window;

    protected RootLayout(DocumentWindow window) {
        this.window = window;
    }

    public static RootLayout create(Widget content, DocumentWindow window) {
        RootLayout root = new RootLayout(window);
        root.add(content);
        content.setStretch(1f);
        return root;
    }

    public Widget.Property<Double> scaleProperty() {
        return scale;
    }

    public DocumentWindow getWindow() {
        return window;
    }
}
