/*
 * Converts a time measured from a start into seconds through a TimeMap built for one fixed tempo;
 * the start is subtracted before conversion.
 */
package unnamed;

/** Positions in the seconds of the warped audio from the note's start, at the axis tempo. */
public class WarpedPositionMapper implements PositionMapper {
    private final TimeMap map;

    public WarpedPositionMapper(double beatsPerMinute) {
        map = new TimeMap(beatsPerMinute);
    }

    @Override
    public double toPosition(double startTime, double time) {
        return map.toSeconds(time - startTime);
    }
}
