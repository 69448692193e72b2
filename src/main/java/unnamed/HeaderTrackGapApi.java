package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

/** The track gap row in each of its roles, and its type in each of its roles. */
public interface HeaderTrackGapApi {
    ArrangerRowWidgetType getArrangerRowWidgetType();

    ArrangerRowWidget asArrangerRowWidget();

    BaseDocumentNode getBaseDocumentNode();

    ModelNode asModelNode();

    BaseSendWidget getBaseSendWidget();

    BaseNode asBaseNode();

    ViewNodeType getViewNodeType();

    Widget asViewNode();

    WidgetType getWidgetType();

    Widget asWidget();

    ComponentType getComponentType();

    Component asComponent();

    ModelObject asModelObject();

    ModelObjectType getModelObjectType();
}
