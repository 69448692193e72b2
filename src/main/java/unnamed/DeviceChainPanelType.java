/*
 * Describes device chain panels. The inset-panel and composite-widget allocators both call
 * createInstance and cast the result, so an instance of the wrong type fails there with
 * ClassCastException.
 */
package unnamed;

/**
 * Descriptor of a mixer panel that shows one device chain, such as the mixer's io and meters
 * widgets. Its instances are inset panels and container widgets; both allocators lead to
 * createInstance, as the widget type's other allocators do.
 */
public class DeviceChainPanelType extends ContainerWidgetType
        implements InsetPanelType, CoreObjectType, VisualNodeType, ModelObjectType {
    public DeviceChainPanelType(String name, int id) {
        super(name, id);
    }

    protected InsetPanel createInsetPanel() {
        return (InsetPanel) createInstance();
    }

    protected CompositeWidget createCompositeWidget() {
        return (CompositeWidget) createInstance();
    }
}
