/*
 * Implementers tell whether a track belongs to them and take in a batch of tracks at an index.
 */
package unnamed;

/**
 * A container of tracks, such as a group.
 */
public interface TrackContainer {

    boolean isPartOf(Track track);

    /** Puts the tracks into the container at the index, as copies when copy is set. */
    void insert(java.util.List tracks, int index, boolean copy);
}
