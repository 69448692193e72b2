/*
 * Wraps one sub-track, so that a group's header column can make a widget for it.
 */
package unnamed;

/** An entry of a group track's column in the track headers: one of its sub-tracks. */
public class ChainEntry {
    private final Track track;

    public ChainEntry(Track track) {
        this.track = track;
    }

    public Track getTrack() {
        return track;
    }
}
