/*
 * A grid panel that also holds a time step, 1 by default, which toGridPosition uses to round times
 * down onto the grid.
 */
package unnamed;

/** A grid of cells, and the time grid of an editor: positions snap to its step. */
public class Grid extends GridPanel {
    private double step = 1;

    public static Grid create() {
        return new Grid();
    }

    public double getStep() {
        return step;
    }

    public void setStep(double step) {
        this.step = step;
    }

    /** The grid position at or before the time. */
    public double toGridPosition(double time) {
        // Rounds down by whole steps. With step 0.25, time 0.6 gives floor(2.4) * 0.25 = 0.5.
        // Negative times round toward minus infinity.
        return Math.floor(time / step) * step;
    }

    public void setUpGrid() {
        setUp();
    }
}
