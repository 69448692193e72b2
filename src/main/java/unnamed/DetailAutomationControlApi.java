package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

/** The automation detail panel in each of its roles, and its type in each of its roles. */
public interface DetailAutomationControlApi {
    DetailPanelWidgetType getDetailPanelWidgetType();

    DetailPanelWidget asDetailPanelWidget();

    BaseDocumentNode getBaseDocumentNode();

    ModelNode asModelNode();

    FrameType getFrameType();

    Frame asFrame();

    ContainerType getContainerType();

    Container asContainer();

    ViewNodeType getViewNodeType();

    Widget asViewNode();

    WidgetType getWidgetType();

    Widget asWidget();

    ComponentType getComponentType();

    Component asComponent();

    ModelObject asModelObject();

    ModelObjectType getModelObjectType();
}
