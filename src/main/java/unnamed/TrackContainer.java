package unnamed;

/**
 * A container of tracks, such as a group.
 */
public interface TrackContainer {

    boolean isPartOf(Track track);
}
