/*
 * A single widget class that takes on many role interfaces, so one type object serves wherever any
 * of those roles is asked for. Its constructor only passes the name and id up.
 */
package unnamed;

/**
 * The type of a component: a widget type that is also an element, node, data object and
 * container type, and makes the components of its kind.
 */
public class ComponentType extends WidgetClass implements ElementType, NodeType, DataObjectType, DataType,
        ModelObjectType, ContainerType, CoreObjectType, ComponentClass, ModelClass, StyledNodeClass, UiComponentType,
        LayoutNodeType, UiComponentClass, BindingNode, ThemedObjectClass, ControlType {
    public ComponentType(String name, int id) {
        super(name, id);
    }
}
