/*
 * Type object that passes its name and id straight to MixerTrackHeaderBaseType and adds nothing
 * else.
 */
package unnamed;

/**
 * The base type of the mixer's track group device panels: an abstract mixer track item type in the
 * track package, as the track header base type is.
 */
public class MixerTrackDevicesBaseType extends MixerTrackHeaderBaseType {
    public MixerTrackDevicesBaseType(String name, int id) {
        super(name, id);
    }
}
