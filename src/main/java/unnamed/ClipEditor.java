package unnamed;

/** The editor of a clip: trims, stretches and mirrors the clip's events on a snap grid. */
public class ClipEditor extends Editor {
    private final SnapGrid snapGrid = new SnapGrid();
    private double value = 1;

    public void beginTrim() {
        prepare();
    }

    public void finishTrim() {
        commit();
    }

    public SnapGrid getSnapGrid() {
        return snapGrid;
    }

    public ClipEditor getEditSession() {
        return this;
    }

    public ClipEditor getSettings() {
        return this;
    }

    public ClipEditor getTimeline() {
        return this;
    }

    /** The stretch factor of the clip, 1 when unchanged; negative when mirrored. */
    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        prepare();
        this.value = value;
    }

    /** Mirrors the clip around the time. */
    public void mirror(double time) {
        setValue(-value);
    }

    public void initialize() {
        setUp();
    }
}
