package unnamed;

/**
 * The base type of the mixer's track group device panels.
 */
public class MixerTrackDevicesBaseType extends TrackWidgetBaseType implements MixerTrackItemType, TrackItemWidgetType {
    public MixerTrackDevicesBaseType(String name, int id) {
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
