package unnamed;

/** The grid settings: the smallest step that positions snap to. */
public class GridModel {
    private double minStep = 1.0 / 16;
    private int phase;

    /** Service start-up, in the order the registry runs it: initialize, connect, start. */
    public void initialize() {
        phase = Math.max(phase, 1);
    }

    public void connect() {
        phase = Math.max(phase, 2);
    }

    public void start() {
        phase = 3;
    }

    public boolean isStarted() {
        return phase == 3;
    }

    public double getMinStep() {
        return minStep;
    }

    public void setMinStep(double minStep) {
        this.minStep = minStep;
    }
}
