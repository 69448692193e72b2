/*
 * Holds a zoom property that starts at 1.0 with no change callback; getZoom hands out that same
 * property.
 */
package unnamed;

/** What a document view is created in: the window's zoom and its input context. */
public class ViewContext {
    private final Widget.Property<Double> zoom = new Widget.Property<>(1.0, null);

    public Widget.Property<Double> getZoom() {
        return zoom;
    }
}
