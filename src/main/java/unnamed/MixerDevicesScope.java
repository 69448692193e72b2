package unnamed;

import com.drarovan.ramona.core.ModelNode;

/** The mixer devices widget in the roles it is handed out in: each type getter gives its type, each instance getter the widget. */
public interface MixerDevicesScope extends StyledWidget, LayoutNode {
    DeviceChainWidgetClass getDeviceChainType();

    DeviceChainWidget asDeviceChainWidget();

    InsetPanelType getInsetType();

    InsetPanel asInsetPanel();

    ContentPanelClass getContentType();

    ContentPanel asContentPanel();

    StyledWidgetClass getStyledType();

    StyledWidget asStyledWidget();

    WidgetClass getWidgetType();

    Widget asWidget();

    LayoutNodeClass getLayoutType();

    LayoutNode asLayoutNode();

    ModelNode asModelNode();

    ModelNodeClass getNodeType();
}
