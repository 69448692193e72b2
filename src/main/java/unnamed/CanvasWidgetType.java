/*
 * An interactive widget type that also takes the property object type role; the constructor only
 * passes name and id on.
 */
package unnamed;

/** Descriptor of the widgets that paint their content on a canvas. */
public class CanvasWidgetType extends InteractiveWidgetType implements PropertyObjectType {
    public CanvasWidgetType(String name, int id) {
        super(name, id);
    }
}
