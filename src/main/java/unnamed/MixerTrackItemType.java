package unnamed;

/**
 * Role of a type descriptor: the type of an item of a mixer track.
 */
public interface MixerTrackItemType {
}
