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

    final Range range = new Range(-60, 0);

    public static GainChangeMeterMapping getDefault() {
        return DEFAULT;
    }
}
