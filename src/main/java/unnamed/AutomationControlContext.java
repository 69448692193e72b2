/*
 * Bundles what one automation row edits: the object, its parameter, the store, and the row's
 * free-run flags and positions. The free-run active flag and the start, stop and loop settings
 * both come from the AutomationStore, keyed by object and parameter. Two contexts for the same
 * pair therefore share those values, and only freeRunAvailable belongs to this instance. The
 * getters hand out the live values, so widgets bound to them read and write the store's state
 * directly.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * One automation row of the automation panel: the parameter of an object and the store of its
 * lanes, with its free-run settings: whether its automation runs free of the arrangement and, when
 * it does, where it starts and stops and whether, where and how long it loops.
 */
public class AutomationControlContext {
    private final AutomationStore automation;
    private final DocumentObject object;
    private final AutomatableParameter parameter;
    /**
     * This per-row flag is not kept in the store. It starts true for every new context, and
     * nothing in this class changes it.
     */
    private final BooleanValue freeRunAvailable = new BooleanValue(true);
    private final FreeRun freeRun;

    public AutomationControlContext(AutomationStore automation, DocumentObject object, AutomatableParameter parameter) {
        this.automation = automation;
        this.object = object;
        this.parameter = parameter;
        // kept in the store, so a row made again for the object's parameter shows them as they were set
        this.freeRun = automation.freeRunSettings(object, parameter);
    }

    public AutomationStore getAutomation() {
        return automation;
    }

    public DocumentObject getObject() {
        return object;
    }

    public AutomatableParameter getParameter() {
        return parameter;
    }

    /** Whether the row's automation runs free: the store's active flag of the object's parameter. */
    public BooleanValue getFreeRun() {
        // The store is asked again on each call instead of the flag being cached here. The store
        // makes the flag on first request, so a value always comes back.
        return automation.activeValue(object, parameter);
    }

    public BooleanValue getFreeRunAvailable() {
        return freeRunAvailable;
    }

    public BooleanValue getLoopEnabled() {
        return freeRun.loopEnabled;
    }

    public NumberValue getStart() {
        return freeRun.start;
    }

    public NumberValue getStop() {
        return freeRun.stop;
    }

    public NumberValue getLoopStart() {
        return freeRun.loopStart;
    }

    public NumberValue getLoopLength() {
        return freeRun.loopLength;
    }

    /**
     * Where and how the row's automation runs free: whether, where and how long it loops, where it
     * starts and stops. Each change is recorded on the owner, where there is one, so it can be undone.
     */
    static final class FreeRun {
        private final BooleanValue loopEnabled = new BooleanValue();
        private final Position start = new Position();
        private final Position stop = new Position();
        private final Position loopStart = new Position();
        private final Position loopLength = new Position();

        /**
         * With a null owner the five values still work, but their changes are not recorded, so
         * they cannot be undone.
         */
        FreeRun(com.drarovan.ramona.core.ChangeContext owner) {
            if (owner != null) {
                // Each value is tied to the owner under its own change name, with its own setter,
                // so a recorded change is set back through the same value.
                loopEnabled.recordChangesOn(owner, "free_run_loop", loopEnabled::set);
                start.recordChangesOn(owner, "free_run_start", start::set);
                stop.recordChangesOn(owner, "free_run_stop", stop::set);
                loopStart.recordChangesOn(owner, "free_run_loop_start", loopStart::set);
                loopLength.recordChangesOn(owner, "free_run_loop_length", loopLength::set);
            }
        }
    }

    /** A position in beats, that a number field shows. */
    private static final class Position extends Widget.Property<Double> implements NumberValue {
        Position() {
            // Every position starts at 0.0 beats, so start, stop, loop start and loop length are
            // all zero until set.
            super(0.0, null);
        }
    }
}
