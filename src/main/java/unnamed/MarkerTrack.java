/*
 * Context holder registered under the key marker_track, with no state of its own.
 */
package unnamed;

/**
 * The marker track component of a document.
 */
public class MarkerTrack extends ContextHolder {

    public MarkerTrack() {
        super("marker_track");
    }
}
