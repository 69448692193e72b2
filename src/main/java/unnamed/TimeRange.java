/*
 * An immutable triple of track, start and end, stored as given; the no-argument constructor gives
 * a null track and a range from 0 to 0.
 */
package unnamed;

/**
 * A range of time on a track, from a start to an end time.
 */
public class TimeRange {
    private final TrackNode track;
    private final double start;
    private final double end;

    public TimeRange() {
        this(null, 0.0, 0.0);
    }

    public TimeRange(TrackNode track, double start, double end) {
        this.track = track;
        this.start = start;
        this.end = end;
    }

    public TrackNode getTrack() {
        return track;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }
}
