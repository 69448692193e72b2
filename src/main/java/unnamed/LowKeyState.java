/*
 * Holds one key number in a byte. setKeyNumber is the edit path: it announces the change through
 * notifyChanging when the number differs, then stores it. setKeyState only stores. Both tell the
 * listeners only when the stored value actually changes.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntControl;

/**
 * The low key of a key range, 0 to 127: set as an edit (recorded, then stored) or stored as read,
 * telling its listeners either way.
 */
public class LowKeyState extends ChangeContext {
    private static final ValueAccess KEY = access(LowKeyState::getKey, LowKeyState::setKeyState);

    /**
     * A byte holds 0 to 127 unchanged, which is the range this class keeps.
     */
    byte key;
    private final ListenerList listeners = new ListenerList();

    public int getKey() {
        return key;
    }

    public void setKeyNumber(int value) {
        if (key != value) {
            notifyChanging(KEY, this, value);
        }
        setKeyState(value);
    }

    public void setKeyState(int value) {
        int old = key;
        key = (byte) value;
        // Listeners receive the control, the new value and the old one, in that order.
        if (old != value) {
            listeners.fireValueChanged(getControl(), value, old);
        }
    }

    public IntControl getControl() {
        // A new IntControl, tied to this object and KEY, is built on each call.
        return new IntControl(this, KEY);
    }

    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
