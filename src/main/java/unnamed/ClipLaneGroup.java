/*
 * A lane layer over a group track and a time range; create is a factory for the protected
 * constructor.
 */
package unnamed;

/** The clip lanes of a group's tracks over a time range, a layer of an overview. */
public class ClipLaneGroup extends OverviewLaneLayer {
    protected ClipLaneGroup(GroupTrack tracks, TimeRange range) {
        super(tracks, range);
    }

    public static ClipLaneGroup create(GroupTrack tracks, TimeRange range) {
        return new ClipLaneGroup(tracks, range);
    }
}
