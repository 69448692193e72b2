/*
 * Copies envelope breakpoints from the source automation to the writer, shifting each one by the
 * beat offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Copies a tempo automation, from its start over a length, to a writer, moved to start at a beat. */
public class TempoCopy {
    private final Automation source;
    private final AutomationWriter writer;
    private final double beat;

    public TempoCopy(Automation source, AutomationWriter writer, double beat) {
        this.source = source;
        this.writer = writer;
        this.beat = beat;
    }

    /** Copies the breakpoints that lie within the length (in beats). */
    public void apply(double length) {
        List<EnvelopePoint> points = new ArrayList<>();
        for (Object entry : source.getEnvelope().getPoints()) {
            // Each entry is cast to EnvelopeEntry, so any other kind of entry throws
            // ClassCastException.
            EnvelopePoint point = ((EnvelopeEntry) entry).getPoint();
            // The bound is inclusive; e.g. with length 4 and beat 8, a point at 4 is written at
            // 12, while one at 4.5 is dropped.
            if (point.getPosition() <= length) {
                points.add(EnvelopePoint.of(point.getPosition() + beat, point.getValue()));
            }
        }
        writer.write(points);
    }
}
