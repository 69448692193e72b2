/*
 * Maps a time to its offset from the start time, so a start of 2 and a time of 5.5 give 3.5.
 */
package unnamed;

/** Positions in beats from the note's start; beats need no tempo. */
public class LinearPositionMapper implements PositionMapper {

    public LinearPositionMapper(double beatsPerMinute) {
    }

    @Override
    public double toPosition(double startTime, double time) {
        return time - startTime;
    }
}
