/*
 * Lists the roles every document widget shares, each paired where given with its type: base
 * document node, model node, view node, widget, component and model object.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

/** A document widget in the roles it shares with every such widget, and its type in each of those roles. */
public interface ModelWidgetApi {
    BaseDocumentNode getBaseDocumentNode();

    ModelNode asModelNode();

    ViewNodeType getViewNodeType();

    Widget asViewNode();

    WidgetType getWidgetType();

    Widget asWidget();

    ComponentType getComponentType();

    Component asComponent();

    ModelObject asModelObject();

    ModelObjectType getModelObjectType();
}
