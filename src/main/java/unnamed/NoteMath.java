/*
 * Rounds beats to the nearest tick. start(1.0004) gives 960.384 ticks, which rounds to 960, or 1.0
 * beat. start clamps negatives to 0, and length raises zero to one tick.
 */
package unnamed;

/** Note times as notes keep them: in whole ticks of 1/960 beat, from beat 0, at least one tick long. */
public final class NoteMath {
    private static final double TICKS_PER_BEAT = 960;

    private NoteMath() {
    }

    public static double start(double beats) {
        return Math.max(0, Math.round(beats * TICKS_PER_BEAT)) / TICKS_PER_BEAT;
    }

    public static double length(double beats) {
        return Math.max(1, Math.round(beats * TICKS_PER_BEAT)) / TICKS_PER_BEAT;
    }
}
