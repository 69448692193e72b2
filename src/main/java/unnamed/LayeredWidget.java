/*
 * Builds an overlay panel from the layers it is given, in order.
 */
package unnamed;

/** Widgets laid over each other in the whole widget, the first at the bottom. */
public class LayeredWidget extends OverlayPanel {
    public static LayeredWidget create(Widget... layers) {
        LayeredWidget widget = new LayeredWidget();
        // The first layer added lies at the bottom, and each later layer sits above the one before
        // it.
        for (Widget layer : layers) {
            widget.add(layer);
        }
        return widget;
    }
}
