/*
 * Type descriptor for the mixer's track group widgets. It passes its name and id to its supertype,
 * reports itself as abstract and files its widgets under the "core/track" package path.
 */
package unnamed;

/**
 * The base type of the mixer's track group widgets.
 */
public class MixerTrackGroupBaseType extends TrackWidgetBaseType implements MixerTrackGroupItemType {
    public MixerTrackGroupBaseType(String name, int id) {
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
