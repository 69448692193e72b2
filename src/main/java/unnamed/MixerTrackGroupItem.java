package unnamed;

/**
 * Role of a widget: an item of a mixer's track group.
 */
public interface MixerTrackGroupItem {
}
