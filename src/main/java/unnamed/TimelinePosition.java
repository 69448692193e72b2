/*
 * An immutable position stored as a beat count in a double, so fractional beats are allowed.
 */
package unnamed;

/** A position on a timeline, in beats. */
public class TimelinePosition {
    private final double beats;

    public TimelinePosition(double beats) {
        this.beats = beats;
    }

    public double getBeats() {
        return beats;
    }
}
