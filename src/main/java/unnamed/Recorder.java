/*
 * A context holder named "recorder". After initRecorder runs initialize, it appends each reported
 * play-position step to an in-memory list, in call order.
 */
package unnamed;

/**
 * The recorder component of a document.
 */
public class Recorder extends ContextHolder {

    public Recorder() {
        super("recorder");
    }

    public void initRecorder() {
        initialize();
    }

    /**
     * Entries are only ever added; nothing here removes them.
     */
    private final java.util.List<Object[]> recordedPositions = new java.util.ArrayList<>();

    /**
     * Records that the play position moved on from the previous one to the position while the
     * editing state's clip was edited; wrapped when it jumped back, such as at a loop's end.
     */
    public void recordPosition(double previous, boolean wrapped, TimelinePosition position, EditingState state) {
        // Each entry is a four-element array. previous and wrapped are boxed, and the clip is read
        // from the state at call time rather than the state itself being kept.
        recordedPositions.add(new Object[] {previous, wrapped, position, state.getClip()});
    }

    /** What was recorded, each as the previous position, whether it wrapped, the position and the clip. */
    public java.util.List<Object[]> getRecordedPositions() {
        // Returns the live list, not a copy, so callers see entries added later.
        return recordedPositions;
    }
}
