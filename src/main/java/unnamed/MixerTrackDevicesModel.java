/*
 * Extends MixerTrackItem and TrackItemWidget with type getters for four of its roles and a copy
 * method for each class in its hierarchy, from the mixer devices base down to ModelObject, each
 * declared to return that class.
 */
package unnamed;

/**
 * The roles of a mixer track group device panel: its copies in each role, and its type in the roles
 * that its panel supertypes do not give.
 */
public interface MixerTrackDevicesModel extends MixerTrackItem, TrackItemWidget {
    MixerTrackDevicesBaseType getMixerTrackDevicesBaseType();

    MixerTrackItemType getMixerTrackItemType();

    TrackItemWidgetType getTrackItemWidgetType();

    TrackWidgetBaseType getTrackWidgetBaseType();

    MixerTrackItem copyMixerTrackItem();

    TrackItemWidget copyTrackItemWidget();

    MixerTrackDevicesBase copyMixerTrackDevicesBase();

    TrackWidgetBase copyTrackWidgetBase();

    PanelWidget copyPanelWidget();

    CompositeWidget copyCompositeWidget();

    Widget copyWidget();

    UiElement copyUiElement();

    com.drarovan.ramona.core.ModelNode copyModelNode();

    com.drarovan.ramona.core.ModelObject copyModelObject();
}
