/*
 * Holds a marker's drawing and input state as observable properties and plain fields, and turns
 * pointer and scroll input into property changes. Style, centring, selectability, label and host
 * are stored for callers. The input handlers read only the offsets, the enabled state and the
 * position and value properties. Host attachment goes by identity.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.graphics.GraphicsContext;

/**
 * What a device view hands its drawing and input to: the marker's position and value, its
 * offsets, whether it is centred, and the host it reports to. A pointer press moves the marker to
 * the point; the scroll wheel changes the value.
 */
public class ViewEngine extends UiComponent {
    /**
     * Never null: the constructor substitutes a fresh default MarkerStyle when given null.
     */
    private final MarkerStyle style;
    private final Widget.Property<Double> value = new Widget.Property<>(0.0, null);
    private final Widget.Property<DoublePoint> position = new Widget.Property<>(new DoublePoint(0, 0), null);
    private final Widget.Property<Object> horizontal = new Widget.Property<>(null, null);
    private final Widget.Property<Object> vertical = new Widget.Property<>(null, null);
    private final Widget.Property<Object> shape = new Widget.Property<>(null, null);
    /**
     * Only grows: attach appends without checking for duplicates, and nothing here removes nodes.
     */
    private final java.util.List<ViewNode> nodes = new java.util.ArrayList<>();
    private boolean centered;
    private boolean selectable;
    private double offsetX;
    private double offsetY;
    private Object host;

    protected ViewEngine(MarkerStyle style) {
        this.style = style != null ? style : new MarkerStyle();
    }

    public static ViewEngine create(MarkerStyle style) {
        return new ViewEngine(style);
    }

    public MarkerStyle getStyle() {
        return style;
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setLabel(String label) {
        setText(label);
    }

    public void attach(ViewNode node) {
        nodes.add(node);
    }

    public DoublePoint getPosition() {
        return position.get();
    }

    public Widget.Property<Double> valueProperty() {
        return value;
    }

    public Widget.Property<DoublePoint> positionProperty() {
        return position;
    }

    public Widget.Property<Object> horizontalProperty() {
        return horizontal;
    }

    public Widget.Property<Object> verticalProperty() {
        return vertical;
    }

    public Widget.Property<Object> shapeProperty() {
        return shape;
    }

    public void unbind(Widget.Property<?> property) {
        property.unbind();
    }

    public void attachHost(Object host) {
        this.host = host;
    }

    public void detachHost(Object host) {
        // Example: with host A attached, detachHost(B) leaves A in place, while detachHost(A)
        // clears it to null.
        if (this.host == host) {
            this.host = null;
        }
    }

    public Object getHost() {
        return host;
    }

    public void setOffsetX(double offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(double offsetY) {
        this.offsetY = offsetY;
    }

    public double getOffsetX() {
        return offsetX;
    }

    public double getOffsetY() {
        return offsetY;
    }

    /** Fills the shape's rounded rectangle; the renderer is a stand-in. */
    public void paint(GraphicsContext gc, Bounds rect, double cornerRadius) {
        // Draws from the rectangle and the given corner radius alone; the engine's style and
        // properties are not consulted.
        gc.fillRoundedRectangle(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight(), cornerRadius);
    }

    public void handlePointer(PointerEvent event) {
        // A non-primary button press, or any press while disabled, leaves the position as it is.
        if (isEnabled() && event.isPrimaryButton()) {
            // The x coordinate loses offsetX while y gains offsetY: a press at (50, 20) with
            // offsetX 10 and offsetY 5 moves the marker to (40, 25).
            position.set(new DoublePoint(event.getX() - offsetX, event.getY() + offsetY));
        }
    }

    public void handleScroll(ScrollEvent event) {
        if (isEnabled()) {
            // The value is unbounded both ways: from 0.0, two scroll events of delta -1 leave
            // -2.0, and each nonzero step fires the property's listeners.
            value.set(value.get() + event.getDelta());
        }
    }
}
