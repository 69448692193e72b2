/*
 * An immutable pair of position and value, made through of, that serves as its own envelope entry.
 */
package unnamed;

/** A breakpoint of an envelope: a value at a position. */
public final class EnvelopePoint implements EnvelopeEntry {
    private final double position;
    private final double value;

    /**
     * Private, so points come only through of, which EnvelopePoints.at also calls; each call makes
     * a new object.
     */
    private EnvelopePoint(double position, double value) {
        this.position = position;
        this.value = value;
    }

    public static EnvelopePoint of(double position, double value) {
        return new EnvelopePoint(position, value);
    }

    public double getPosition() {
        return position;
    }

    public double getValue() {
        return value;
    }

    /** The breakpoint stands for itself in its envelope's list. */
    @Override
    public EnvelopePoint getPoint() {
        return this;
    }
}
