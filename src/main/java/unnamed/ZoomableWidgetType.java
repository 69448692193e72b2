package unnamed;

/** Descriptor of the canvas widgets that can be zoomed. */
public class ZoomableWidgetType extends CanvasWidgetType {
    public ZoomableWidgetType(String name, int id) {
        super(name, id);
    }
}
