/*
 * Snaps times in beats upward to a measure or beat grid taken from a time signature.
 */
package unnamed;

/** Rounds times in beats up to the next line of a grid of the time signature: a measure or a beat. */
public class BeatQuantizer {
    private final TimeSignature timeSignature;

    public BeatQuantizer(TimeSignature timeSignature) {
        this.timeSignature = timeSignature;
    }

    /** The time rounded up to the grid; in 4/4, 14 beats come to 16 at the measure. */
    public double quantize(double beats, QuantizeGrid grid) {
        // In 6/8 a measure step is 6 × 4 / 8 = 3 beats and a beat step is 4 / 8 = 0.5.
        double step = grid == QuantizeGrid.MEASURE
                ? timeSignature.getNumerator() * 4.0 / timeSignature.getDenominator() : 4.0 / timeSignature.getDenominator();
        // Rounding before ceil keeps grid times in place: 16.0000001 / 4 = 4.000000025 rounds to
        // 4.0, so the result is 16, not 20.
        return Math.ceil(BeatMath.round(beats / step)) * step;
    }
}
