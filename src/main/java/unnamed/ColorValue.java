/*
 * A widget that holds one mutable Color, opaque black unless one is given, plus a reference to its
 * current container.
 */
package unnamed;

/** A colour value held by an owner (a colour editor's model); it belongs to one owner at a time. */
public class ColorValue extends Widget implements ColorSource {
    private Color color;
    private Object container;

    public ColorValue() {
        this(Color.DEFAULT);
    }

    public ColorValue(Color color) {
        this.color = color;
    }

    public Color getColorValue() {
        return color;
    }

    public void setColorValue(Color color) {
        // There is no null check, so a null colour is stored as given.
        this.color = color;
    }

    public Object getContainer() {
        return container;
    }

    /** Moves the value to the owner; null detaches it. The change context is the owner's. */
    public void setContainer(Object container, Object changeContext) {
        // Only the container reference changes; a null owner clears it.
        this.container = container;
    }
}
