/*
 * Stacks its children so that each one covers the whole area; the order in which they were added
 * gives the stacking order.
 */
package unnamed;

/** Widgets stacked on one another, the first at the bottom, each over the whole area. */
public class LayerStack extends UiComponent {

    public static LayerStack create() {
        return new LayerStack();
    }

    public void addChild(Widget layer) {
        add(layer);
    }

    @Override
    public void layout() {
        for (Widget layer : getChildren()) {
            // Every child gets the same full bounds from the origin, so later children paint over
            // earlier ones.
            layer.setBounds(0, 0, getWidth(), getHeight());
        }
    }
}
