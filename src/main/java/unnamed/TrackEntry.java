package unnamed;

/**
 * An entry of a track list: a track or a group of tracks.
 */
public interface TrackEntry {
}
