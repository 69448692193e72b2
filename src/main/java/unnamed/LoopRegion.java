package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The loop region of a document or timeline view: a start and an end, in beats, on the track that
 * owns it.
 */
public class LoopRegion extends BaseNode {
    private double start;
    private double end;
    private final com.drarovan.ramona.core.BooleanValue enabled = new com.drarovan.ramona.core.BooleanValue(false);

    public void initLoopRegion() {
        initialize();
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    /** Whether playback repeats the region. */
    public com.drarovan.ramona.core.BooleanValue getEnabled() {
        return enabled;
    }

    public ChangeContext getTrack() {
        return getParent();
    }
}
