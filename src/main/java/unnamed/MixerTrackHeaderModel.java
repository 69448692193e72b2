/*
 * Lists the ways a mixer track header widget is seen. There are getters for its type descriptor in
 * the header-base, mixer-track-item, track-item-widget and track-widget roles. Each copy method
 * returns a copy typed for one role, from the mixer track item down to the core model object.
 */
package unnamed;

/**
 * The roles of a mixer track header widget: its copies in each role, and its type in the roles that
 * its panel supertypes do not give.
 */
public interface MixerTrackHeaderModel extends MixerTrackItem, TrackItemWidget {
    MixerTrackHeaderBaseType getMixerTrackHeaderBaseType();

    MixerTrackItemType getMixerTrackItemType();

    TrackItemWidgetType getTrackItemWidgetType();

    TrackWidgetBaseType getTrackWidgetBaseType();

    MixerTrackItem copyMixerTrackItem();

    TrackItemWidget copyTrackItemWidget();

    MixerTrackHeaderBase copyMixerTrackHeaderBase();

    TrackWidgetBase copyTrackWidgetBase();

    PanelWidget copyPanelWidget();

    CompositeWidget copyCompositeWidget();

    Widget copyWidget();

    UiElement copyUiElement();

    /**
     * The core model node and object are the library's types, named in full since this package
     * declares classes with the same simple names.
     */
    com.drarovan.ramona.core.ModelNode copyModelNode();

    com.drarovan.ramona.core.ModelObject copyModelObject();
}
