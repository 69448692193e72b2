package unnamed;

/**
 * Role of a widget: an item of a mixer track, such as its header.
 */
public interface MixerTrackItem {
}
