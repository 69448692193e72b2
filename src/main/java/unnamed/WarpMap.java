/*
 * Maps beats to times by straight lines between the points of a sorted TreeMap, extending past
 * either end with the slope of the nearest segment.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * How a clip's audio is warped: pairs of a beat and the time it plays at, straight lines between
 * them and the slope of the nearest pair beyond. Without pairs time is not warped.
 */
public class WarpMap {
    private final TreeMap<Double, Double> points = new TreeMap<>();

    public void put(double beat, double time) {
        // A second time for the same beat replaces the first.
        points.put(beat, time);
    }

    public double toTime(double beat) {
        if (points.size() < 2) {
            // With one point the map only shifts: point (4, 2.0) sends beat 6 to 4.0; with no
            // points a beat maps to itself.
            return points.isEmpty() ? beat : beat - points.firstKey() + points.firstEntry().getValue();
        }
        Map.Entry<Double, Double> lo = points.floorEntry(beat);
        Map.Entry<Double, Double> hi = points.higherEntry(beat);
        // Before the first point the first segment is extended, and after the last point the last
        // segment: with points (0, 0) and (4, 2), beat -2 gives -1 and beat 6 gives 3.
        if (lo == null) {
            lo = points.firstEntry();
            hi = points.higherEntry(lo.getKey());
        } else if (hi == null) {
            hi = lo;
            lo = points.lowerEntry(hi.getKey());
        }
        double slope = (hi.getValue() - lo.getValue()) / (hi.getKey() - lo.getKey());
        return lo.getValue() + (beat - lo.getKey()) * slope;
    }
}
