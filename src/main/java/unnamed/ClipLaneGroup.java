package unnamed;

/** The clip lanes of a group's tracks over a time range, a layer of an overview. */
public class ClipLaneGroup extends Widget {
    private final GroupTrack tracks;
    private final TimeRange range;
    private final Appearance appearance = new Appearance();

    protected ClipLaneGroup(GroupTrack tracks, TimeRange range) {
        this.tracks = tracks;
        this.range = range;
    }

    public static ClipLaneGroup create(GroupTrack tracks, TimeRange range) {
        return new ClipLaneGroup(tracks, range);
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
