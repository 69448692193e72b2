/*
 * A static factory for breakpoints; at just forwards to EnvelopePoint.of.
 */
package unnamed;

/** Makes the breakpoints of envelopes. */
public final class EnvelopePoints {
    private EnvelopePoints() {
    }

    public static EnvelopePoint at(double position, double value) {
        return EnvelopePoint.of(position, value);
    }
}
