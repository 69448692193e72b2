/*
 * Keeps a recording flag and publishes each real change to its listeners. setRecording and the
 * RECORDING accessor both go through updateRecording. The flag is exposed as a handle that is
 * built on that accessor.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueHandle;
import com.drarovan.ramona.core.ChangeContext;

/**
 * An object that can record, such as a track armed for recording. Recording is kept per engine
 * and is never added to the undo history; listeners hear of each change.
 */
public class Recordable extends BaseNode {
    /**
     * Pairs the getter and the updater, so a write made through a handle also runs updateRecording
     * and fires the listeners.
     */
    private static final ValueAccess RECORDING = ChangeContext.access(Recordable::isRecording, Recordable::updateRecording);

    /**
     * Assigning this public field directly skips updateRecording, so no listener hears of the
     * change.
     */
    public boolean recording;
    private final ListenerList recordingListeners = new ListenerList();

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        updateRecording(recording);
    }

    /** Stores the state and tells the listeners when it changed. */
    public void updateRecording(boolean recording) {
        boolean old = this.recording;
        // Setting the value it already has does nothing: nothing is stored and no event is fired.
        if (old != recording) {
            this.recording = recording;
            // Listeners get a fresh handle, then the new value, then the old one; switching from
            // false to true fires (handle, true, false).
            recordingListeners.fireValueChanged(getRecordingHandle(), recording, old);
        }
    }

    public BooleanValueHandle getRecordingHandle() {
        // Builds a new handle object on every call.
        return new BooleanValueHandle(this, RECORDING);
    }

    public void addRecordingListener(ObjectEventListener listener) {
        recordingListeners.addListener(listener);
    }

    public void removeRecordingListener(ObjectEventListener listener) {
        recordingListeners.removeListener(listener);
    }
}
