package unnamed;

/**
 * Role of a type descriptor: the type of an item of a mixer's track group.
 */
public interface MixerTrackGroupItemType {
}
