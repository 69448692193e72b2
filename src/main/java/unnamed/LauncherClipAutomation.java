/*
 * Holds a clip's automation as points sorted by beat time, and reads a value at any beat by
 * stepping back to the nearest point.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * The automation of a launcher clip: one value at each point in beat time.
 */
public class LauncherClipAutomation extends CoreObject {
    /**
     * A sorted map, so that floorEntry can find the last point at or before a beat.
     */
    private final TreeMap<Double, Double> points = new TreeMap<>();

    @Override
    public ObjectClass getObjectClass() {
        return CoreObjectTypes.launcherClipAutomationType();
    }

    /** Writes value at beatTime, in place of any point written there before. */
    public void writeAutomationPoint(double beatTime, double value) {
        points.put(beatTime, value);
    }

    /** The value at beatTime: that of the last point at or before it, or null before the first. */
    public Double getValueAt(double beatTime) {
        // With points 0→0.5 and 4→1.0, beat 3 gives 0.5, beat 4 gives 1.0, and beat -1 finds no
        // entry and gives null.
        Map.Entry<Double, Double> point = points.floorEntry(beatTime);
        return point != null ? point.getValue() : null;
    }
}
