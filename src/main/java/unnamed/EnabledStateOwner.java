/*
 * Keeps an on/off flag with two write paths. setEnabled records the change through notifyChanging
 * and then stores it, while updateEnabled only stores it and tells listeners. Listeners hear only
 * real changes and get the new value before the old one.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueHandle;
import com.drarovan.ramona.core.ChangeContext;

/**
 * An object that can be switched off: set as an edit (recorded, then updated) or updated (stored,
 * listeners told).
 */
public class EnabledStateOwner extends ChangeContext {
    /**
     * Pairs the getter with updateEnabled rather than setEnabled, so a write through this access
     * stores the value and notifies without recording it again.
     */
    private static final ValueAccess ENABLED = access(EnabledStateOwner::isEnabled,
            EnabledStateOwner::updateEnabled);

    /**
     * Package-private, so code in the package can write it directly with no notification.
     */
    boolean enabled;
    private final ListenerList listeners = new ListenerList();

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        // Recording is skipped when the value would not change; updateEnabled then finds no change
        // and fires nothing.
        if (value != enabled) {
            notifyChanging(ENABLED, this, value);
        }
        updateEnabled(value);
    }

    public void updateEnabled(boolean value) {
        boolean old = enabled;
        enabled = value;
        if (old != value) {
            // Example: starting from false, updateEnabled(true) fires (true, false), and a second
            // updateEnabled(true) fires nothing.
            listeners.fireValueChanged(getEnabledHandle(), value, old);
        }
    }

    public BooleanValueHandle getEnabledHandle() {
        // A new handle is made on each call, including each time listeners are told.
        return new BooleanValueHandle(this, ENABLED);
    }

    public void addEnabledListener(ObjectEventListener listener) {
        listeners.addListener(listener);
    }

    public void removeEnabledListener(ObjectEventListener listener) {
        listeners.removeListener(listener);
    }
}
