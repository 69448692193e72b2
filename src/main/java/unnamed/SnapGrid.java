/*
 * Holds one snap step, 0.25 by default, and rounds positions to the nearest multiple of it.
 */
package unnamed;

/** The snap grid: positions snap to multiples of its step. */
public class SnapGrid {
    private double step = 0.25;

    public double getStep() {
        return step;
    }

    public void setStep(double step) {
        this.step = step;
    }

    /** Sets the step back to a quarter beat. */
    public void init() {
        step = 0.25;
    }

    public double snap(double position) {
        // Halves round up: with step 0.25, 0.3 gives 0.25 and 0.375 gives 0.5.
        return Math.round(position / step) * step;
    }
}
