/*
 * An automation object that is its own modulation source. It holds a breakpoint envelope and
 * remembers the owner context and the parent reference it is attached under. initAutomation runs
 * the inherited initialize and only then marks the automation ready.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The automation of a document or of a device: as a document component it is set up with the
 * document; held by a device it belongs to that device and is the source that modulates the
 * device's parameters.
 */
public class Automation extends ContextHolder implements ModulationSource, com.drarovan.flt.prefs.Automation {

    /**
     * Becomes true only after initialize has returned without throwing.
     */
    private boolean automationReady;
    private ParentRef feature;
    private ChangeContext owner;
    /**
     * Created with the object and never replaced, so every caller of getEnvelope shares the same
     * envelope.
     */
    private final BreakpointEnvelope envelope = new BreakpointEnvelope();

    public Automation() {
        super("automation");
    }

    public void initAutomation() {
        initialize();
        automationReady = true;
    }

    /** Keeps the owner and the feature it holds this automation under; null detaches it. */
    public void setParent(ParentRef feature, ChangeContext owner) {
        // The feature and owner are always replaced together; passing nulls leaves the automation
        // with no owner.
        this.feature = feature;
        this.owner = owner;
    }

    /** The breakpoints of the automation's curve. */
    public Envelope getEnvelope() {
        return envelope;
    }

    public ChangeContext getOwner() {
        return owner;
    }

    public ParentRef getParentFeature() {
        return feature;
    }

    public ModulationSource getModulationSource() {
        return this;
    }
}
