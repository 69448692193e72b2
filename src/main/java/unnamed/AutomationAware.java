package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The change context of a document that knows whether automation is being written: while it
 * records, parameter changes go to the automation instead of to the value.
 */
public class AutomationAware extends ChangeContext {

    private final Automation automation = new Automation();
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
}
