package unnamed;

/**
 * A group of tracks.
 */
public interface TrackGroup extends TrackContainer, TrackParent {

    /** Puts the tracks into the group at the index. */
    void insert(int index, java.util.List tracks);
}
