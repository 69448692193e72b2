/*
 * Joins the widget type roles in one descriptor, and makes container widgets from its generic
 * instances.
 */
package unnamed;

/** Descriptor of the widgets laid out from parts. */
public class LayoutWidgetType extends ContainerWidgetType implements UiComponentType, UiNodeType, CoreObjectType, CoreNodeType {
    public LayoutWidgetType(String name, int id) {
        super(name, id);
    }

    protected ContainerWidget createContainerWidget() {
        // The instance that createInstance makes must be a ContainerWidget, or this cast throws.
        return (ContainerWidget) createInstance();
    }
}
