package unnamed;

/** What an overview shows over the clip lanes of a group's tracks in a time range: the loop and the play position. */
public class LaneOverlay extends Widget {
    private final GroupTrack tracks;
    private final TimeRange range;
    private final Appearance appearance = new Appearance();

    protected LaneOverlay(GroupTrack tracks, TimeRange range) {
        this.tracks = tracks;
        this.range = range;
    }

    public static LaneOverlay create(GroupTrack tracks, TimeRange range) {
        return new LaneOverlay(tracks, range);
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
