/*
 * Adds nothing to ZoomableWidgetType; its constructor forwards the name and id.
 */
package unnamed;

/** Descriptor of the zoomable widgets laid out along a time axis. */
public class TimeAxisWidgetType extends ZoomableWidgetType {
    public TimeAxisWidgetType(String name, int id) {
        super(name, id);
    }
}
