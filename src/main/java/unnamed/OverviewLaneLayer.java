/*
 * Keeps the group track and time range it is given, fixed for its life, and creates its own
 * Appearance, which the getter returns as the same object on every call.
 */
package unnamed;

/** A layer of an overview over the clip lanes of a group's tracks in a time range. */
public abstract class OverviewLaneLayer extends Widget {
    private final GroupTrack tracks;
    private final TimeRange range;
    private final Appearance appearance = new Appearance();

    protected OverviewLaneLayer(GroupTrack tracks, TimeRange range) {
        this.tracks = tracks;
        this.range = range;
    }

    public GroupTrack getTracks() {
        return tracks;
    }

    public TimeRange getTimeRange() {
        return range;
    }

    public Appearance getAppearance() {
        return appearance;
    }
}
