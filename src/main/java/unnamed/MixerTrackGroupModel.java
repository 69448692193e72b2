/*
 * Lists the ways a mixer track group widget is seen in the roles it plays. There are getters for
 * its type descriptor in the group-base, group-item and track-widget roles. Each copy method
 * returns a copy typed for one role, from the group item down to the core model object.
 */
package unnamed;

/**
 * The roles of a mixer track group widget: its copies in each role, and its type in the roles that
 * its panel supertypes do not give.
 */
public interface MixerTrackGroupModel extends MixerTrackGroupItem {
    MixerTrackGroupBaseType getMixerTrackGroupBaseType();

    MixerTrackGroupItemType getMixerTrackGroupItemType();

    TrackWidgetBaseType getTrackWidgetBaseType();

    MixerTrackGroupItem copyMixerTrackGroupItem();

    MixerTrackGroupBase copyMixerTrackGroupBase();

    TrackWidgetBase copyTrackWidgetBase();

    PanelWidget copyPanelWidget();

    CompositeWidget copyCompositeWidget();

    Widget copyWidget();

    UiElement copyUiElement();

    /**
     * These two return the library's core model node and object, named in full because this
     * package has its own classes with the same simple names.
     */
    com.drarovan.ramona.core.ModelNode copyModelNode();

    com.drarovan.ramona.core.ModelObject copyModelObject();
}
