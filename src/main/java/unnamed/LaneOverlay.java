/*
 * Adds nothing to OverviewLaneLayer: the static create and the protected constructor pass the
 * tracks and range straight to it.
 */
package unnamed;

/** What an overview shows over the clip lanes of a group's tracks in a time range: the loop and the play position. */
public class LaneOverlay extends OverviewLaneLayer {
    protected LaneOverlay(GroupTrack tracks, TimeRange range) {
        super(tracks, range);
    }

    public static LaneOverlay create(GroupTrack tracks, TimeRange range) {
        return new LaneOverlay(tracks, range);
    }
}
