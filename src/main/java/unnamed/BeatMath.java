/*
 * Rounds beat times to a grid of millionths of a beat.
 */
package unnamed;

/** Arithmetic of times in beats. */
public final class BeatMath {
    /** The finest step of times in beats: a millionth of a beat. */
    private static final double GRID = 1e6;

    private BeatMath() {
    }

    /** The time rounded to the beat grid, which takes away the rounding noise of tick arithmetic. */
    public static double round(double beats) {
        // Example: 2.0000004 beats times 1e6 is 2000000.4, which rounds to 2000000, giving 2.0.
        return Math.round(beats * GRID) / GRID;
    }
}
