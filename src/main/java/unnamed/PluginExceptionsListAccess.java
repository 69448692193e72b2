/*
 * An interface for the plug-in exceptions list view, pairing a type getter with a copy method for
 * each role it plays, plus the reference that refers to it.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.Reference;

/**
 * Role of the plugin exceptions list view: a component that is a node, element, control, widget and
 * data object of its list widget type, and is referred to by its handle.
 */
public interface PluginExceptionsListAccess extends Node {
    Reference getReference();

    ComponentType getComponentType();

    Component copyComponent();

    NodeType getNodeType();

    Node copyNode();

    ElementType getElementType();

    Element copyElement();

    ControlType getControlType();

    Control copyControl();

    WidgetType getWidgetType();

    Widget copyWidget();

    DataObject copyDataObject();

    DataObjectType getDataObjectType();
}
