/*
 * Pairs a type getter with an instance getter for each role of the meter panel: core object, base
 * node, container widget, widget and visual node. The model object type has only a getter.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/** Role of the mixer's meter panel: each type getter gives its meter widget type, each instance getter the panel. */
public interface MixerMeterPanelSpec {
    CoreObjectType getCoreObjectType();

    ModelObject asCoreObject();

    BaseNodeType getBaseNodeType();

    BaseNode asBaseNode();

    ContainerWidgetType getContainerWidgetType();

    ContainerWidget asContainerWidget();

    WidgetType getWidgetType();

    Widget asWidget();

    VisualNodeType getVisualNodeType();

    VisualNode asVisualNode();

    ModelObjectType getModelObjectType();
}
