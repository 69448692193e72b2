package unnamed;

/**
 * What holds a track: the nearest one among a track's owners is its parent.
 */
public interface TrackParent {
}
