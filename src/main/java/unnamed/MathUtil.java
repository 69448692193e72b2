/*
 * Stateless static helpers for clamping and decibel conversion.
 */
package unnamed;

/**
 * Small numeric helpers.
 */
public final class MathUtil {

    private MathUtil() {
    }

    public static double clamp(double value, double min, double max) {
        // If min is greater than max, the result is always min.
        return Math.max(min, Math.min(max, value));
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * The level of a linear gain in decibels; 1.0 is 0 dB.
     */
    public static double toDecibels(double gain) {
        // E.g. a gain of 0.5 gives about -6.02 dB; a gain of 0 gives negative infinity and a
        // negative gain gives NaN, as Math.log10 does.
        return 20.0 * Math.log10(gain);
    }
}
