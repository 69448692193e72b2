/*
 * Inserts breakpoints into the tempo envelope of the target's owner. The owner must be a
 * MasterTrack, or the cast fails.
 */
package unnamed;

/**
 * Writes breakpoints to the automation of a target: to the tempo of a master track. Replacing, it
 * first clears what the target held in the range it writes.
 */
public class AutomationWriter {
    private final AutomationTarget target;
    private final boolean replace;

    public AutomationWriter(AutomationTarget target, boolean replace) {
        this.target = target;
        this.replace = replace;
    }

    /** Writes the breakpoints, in order of position. */
    public void write(java.util.List<EnvelopePoint> points) {
        Envelope envelope = ((MasterTrack) target.getOwner()).getTempoAutomation();
        // The range runs from the first point to the last, so it expects the points sorted. For
        // example, points at 4 and 8 clear every existing point from 4 through 8 inclusive.
        if (replace && !points.isEmpty()) {
            double from = points.get(0).getPosition();
            double to = points.get(points.size() - 1).getPosition();
            envelope.getPoints().removeIf(p -> ((EnvelopePoint) p).getPosition() >= from && ((EnvelopePoint) p).getPosition() <= to);
        }
        for (EnvelopePoint point : points) {
            int index = 0;
            // Finds the slot after every point at or before this position, so a new point at an
            // equal position goes after existing ones. With points at 2 and 4, a new point at 4
            // goes in at index 2.
            while (index < envelope.size() && ((EnvelopePoint) envelope.getPoints().get(index)).getPosition() <= point.getPosition()) {
                index++;
            }
            envelope.insert(point, index);
        }
    }
}
