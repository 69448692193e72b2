/*
 * Holds one boolean with two write paths. setSaved announces a real change to the change context
 * and then stores the value. setModified only stores it and notifies listeners. The ValueAccess
 * pairs the getter with setModified, so writes made through it skip the announcement.
 */
package unnamed;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;

/**
 * Whether the audio and note lanes resize themselves to their content: set as an edit (recorded,
 * then applied) or applied (stored, listeners told).
 */
public class AutoResizeState extends ChangeContext {
    private static final ValueAccess AUTO_RESIZE = access(AutoResizeState::isEnabled,
            AutoResizeState::setModified);

    boolean enabled;
    private final ListenerList listeners = new ListenerList();

    public boolean isEnabled() {
        return enabled;
    }

    public void setSaved(boolean value) {
        // Only a real change is announced, so setting the current value records nothing.
        if (value != enabled) {
            notifyChanging(AUTO_RESIZE, this, value);
        }
        setModified(value);
    }

    public void setModified(boolean value) {
        boolean old = enabled;
        enabled = value;
        if (old != value) {
            // Listeners hear only real changes, and they get the new value before the old one.
            listeners.fireValueChanged(getBoolParamRef(), value, old);
        }
    }

    public BoolParamRef getBoolParamRef() {
        return new BoolParamRef(this, AUTO_RESIZE);
    }

    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
