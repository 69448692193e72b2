/*
 * A change context with two independent flags. The recording flag is plain, and isForwarding and
 * isDispatching both mirror it. The I/O write overrun flag has an announce-then-store setter and a
 * store-and-notify setter, both tied to a ValueAccess. The context also owns one Automation, made
 * together with it.
 */
package unnamed;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;

/**
 * The change context of a document that knows whether automation is being written: parameters
 * read the flag to forward their changes while it records.
 */
public class AutomationAware extends ChangeContext {

    private final Automation automation = new Automation();
    /**
     * Not recorded as a change and fires no listeners; setRecording only stores the flag.
     */
    private boolean recording;

    public Automation getAutomation() {
        return automation;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isForwarding() {
        return isRecording();
    }

    public boolean isDispatching() {
        return isRecording();
    }

    // whether writes to the audio interface overran

    private static final ValueAccess IO_WRITE_OVERRUN = access(AutomationAware::isIoWriteOverrun,
            AutomationAware::setIoWriteOverrunValue);

    boolean value;
    private final ListenerList listeners = new ListenerList();

    public boolean isIoWriteOverrun() {
        return value;
    }

    public void setIoWriteOverrunSource(boolean overrun) {
        // Only a real change of the overrun flag is announced to the change context.
        if (value != overrun) {
            notifyChanging(IO_WRITE_OVERRUN, this, overrun);
        }
        setIoWriteOverrunValue(overrun);
    }

    public void setIoWriteOverrunValue(boolean overrun) {
        boolean old = value;
        value = overrun;
        if (old != overrun) {
            // These listeners hear only overrun changes, never recording changes, with the new
            // value before the old one.
            listeners.fireValueChanged(getIoWriteOverrunRef(), overrun, old);
        }
    }

    public BoolParamRef getIoWriteOverrunRef() {
        return new BoolParamRef(this, IO_WRITE_OVERRUN);
    }

    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
