/*
 * Holds one shared meter mapping with a fixed gain range of -60 dB to 0 dB and a fixed pair of
 * meter colours. Callers reach it through getDefault, and nothing here changes either value after
 * construction.
 */
package unnamed;

/** Maps gain changes (in dB) onto a meter: the range of gain the meter shows. */
public class GainChangeMeterMapping {
    private static final GainChangeMeterMapping DEFAULT = new GainChangeMeterMapping();

    /** The shown range of gain, in dB. */
    public static class Range {
        private final double minimum, maximum;

        public Range(double minimum, double maximum) {
            this.minimum = minimum;
            this.maximum = maximum;
        }

        public double getMinimum() {
            return minimum;
        }

        public double getMaximum() {
            return maximum;
        }
    }

    /**
     * Package-visible and final, so the bounds stay -60 dB to 0 dB. Range keeps its bounds as
     * given and does not check that the minimum lies below the maximum.
     */
    final Range range = new Range(-60, 0);
    private final MeterColors colors = new MeterColors(new Color(0.2f, 0.2f, 0.2f, 1f), new Color(0.9f, 0.6f, 0.1f, 1f));

    /** The colours the meter is drawn with. */
    public MeterColors getColors() {
        return colors;
    }

    public static GainChangeMeterMapping getDefault() {
        return DEFAULT;
    }
}
