package unnamed;

/**
 * The track list component of a document.
 */
public class TrackList extends ContextHolder {

    public TrackList() {
        super("track_list");
    }

    public void initTrackList() {
        initialize();
    }
}
