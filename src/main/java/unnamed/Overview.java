/*
 * Keeps the group track given at construction. Each call to getTimeRange asks the track's arranger
 * for the content start and end and returns a new TimeRange.
 */
package unnamed;

/**
 * The model of an overview of the arranger: the matrix model of its clip grid and the time range
 * it shows, from the start of the group's first clip to the end of its last.
 */
public class Overview extends MatrixModel {
    private final GroupTrack tracks;

    public Overview(GroupTrack tracks) {
        this.tracks = tracks;
    }

    public TimeRange getTimeRange() {
        Arranger arranger = tracks.getArranger();
        return new TimeRange(null, arranger.getContentStart(), arranger.getContentEnd());
    }
}
