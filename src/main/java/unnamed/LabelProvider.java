package unnamed;

/** Gives the label for a value: its text, unless a provider knows better. */
public class LabelProvider {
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

    public Object getLabel(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public Object createLabel(Object value) {
        return getLabel(value);
    }
}
