/*
 * Type descriptor for the mixer's track header widgets. It also takes the mixer-track-item and
 * track-item-widget type roles, reports itself as abstract and files its widgets under
 * "core/track".
 */
package unnamed;

/**
 * The base type of the mixer's track header widgets.
 */
public class MixerTrackHeaderBaseType extends TrackWidgetBaseType implements MixerTrackItemType, TrackItemWidgetType {
    public MixerTrackHeaderBaseType(String name, int id) {
        super(name, id);
    }

    @Override
    public boolean isAbstract() {
        return true;
    }

    @Override
    public String getPackagePath() {
        return "core/track";
    }
}
