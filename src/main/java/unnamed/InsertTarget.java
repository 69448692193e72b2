package unnamed;

/**
 * Where main tracks are inserted from files: a project or track group.
 */
public interface InsertTarget {

    void insertTracks(String[] paths, int index, TrackPlacement placement);
}
