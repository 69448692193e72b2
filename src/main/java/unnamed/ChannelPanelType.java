/*
 * Describes a channel panel type by name and id, and takes on the roles of the core, node, visual
 * and model object types.
 */
package unnamed;

/** Descriptor of a panel type that shows one channel, such as the mixer's meter panel. */
public class ChannelPanelType extends ContainerWidgetType
        implements CoreObjectType, BaseNodeType, VisualNodeType, ModelObjectType {
    public ChannelPanelType(String name, int id) {
        super(name, id);
    }
}
