package unnamed;

/**
 * The tracks selected in a document.
 */
public interface TrackSelection {

    Track getSelectedTrack();
}
