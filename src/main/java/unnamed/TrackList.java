/*
 * Registers under a fixed name. initTrackList runs the base initialize, and getTracks hands out
 * the live list, so callers change it directly while count reads its size.
 */
package unnamed;

/**
 * The track list component of a document.
 */
public class TrackList extends ContextHolder {
    private final java.util.List<Track> tracks = new java.util.ArrayList<>();

    public TrackList() {
        super("track_list");
    }

    public void initTrackList() {
        initialize();
    }

    public java.util.List<Track> getTracks() {
        return tracks;
    }

    public int count() {
        return tracks.size();
    }
}
