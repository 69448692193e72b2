/*
 * Keeps the track a lane belongs to; it is fixed in the constructor and only read afterwards.
 */
package unnamed;

/** A lane of a group's master track shown at its full height, with the track it belongs to. */
public class ExpandedLaneModel extends LaneModel {
    private final Track track;

    public ExpandedLaneModel(Track track) {
        this.track = track;
    }

    public Track getTrack() {
        return track;
    }
}
