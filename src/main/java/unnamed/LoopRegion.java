/*
 * Start and end in beats plus an enabled flag, each changed through the undo recording of its base
 * node. setRange records each end's old and new value before storing it, and the enabled value
 * records its own switches once the initializer has hooked it up.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The loop region of a document or timeline view: a start and an end, in beats, on the track that
 * owns it.
 */
public class LoopRegion extends BaseNode {
    /**
     * Accessors the undo record uses to read and restore each end; restoring writes the field
     * directly, so an undo records nothing new.
     */
    private static final ValueAccess START = access("loop_region", LoopRegion::getStart, (LoopRegion r, Double v) -> r.start = v);
    private static final ValueAccess END = access("loop_region", LoopRegion::getEnd, (LoopRegion r, Double v) -> r.end = v);
    private double start;
    private double end;
    /** Whether playback repeats the region; each switch, by setEnabled or by the value's own set, is recorded so it can be undone. */
    private final com.drarovan.ramona.core.BooleanValue enabled = new com.drarovan.ramona.core.BooleanValue(false);

    {
        // The instance initializer runs for every constructor, so a region's enabled flag records
        // changes before anyone can switch it.
        enabled.recordChangesOn(this, "loop", enabled::set);
    }

    public void initLoopRegion() {
        initialize();
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    /** Sets the start and end, in beats; the change is recorded so it can be undone. */
    public void setRange(double start, double end) {
        // The record is made before the assignment so that it sees the old value; e.g. moving 4 to
        // 8 to 2 to 6 records 4 to 2, then 8 to 6.
        recordChange(START, this, this.start, start);
        this.start = start;
        recordChange(END, this, this.end, end);
        this.end = end;
    }

    public TimeRange getRange() {
        return new TimeRange(null, start, end);
    }

    /** Whether playback repeats the region. */
    public com.drarovan.ramona.core.BooleanValue getEnabled() {
        return enabled;
    }

    /** Switches the loop on or off; the change is recorded so it can be undone. */
    public void setEnabled(boolean on) {
        enabled.set(on);
    }

    public ChangeContext getTrack() {
        return getParent();
    }
}
