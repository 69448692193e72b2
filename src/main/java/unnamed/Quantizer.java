/*
 * Rounds a time to a multiple of the grid step, e.g. time 1.3 with step 0.5 gives 3*0.5 = 1.5; a
 * step of zero or less returns the time unchanged.
 */
package unnamed;

/**
 * Moves times to the nearest line of a grid.
 */
public final class Quantizer {

    private Quantizer() {
    }

    /**
     * The grid line nearest to the time; the time map is the one the time was read through, so
     * the time is already in the grid's units.
     */
    public static double quantize(Object timeMap, double time, Grid grid) {
        double step = grid.getStep();
        return step <= 0 ? time : Math.round(time / step) * step;
    }
}
