/*
 * Holds one boolean flag. VALUE pairs the getter with updateJokerLaneLocked, so the models made by
 * jokerLaneLockedModel write through the quiet path. The public setter adds the notifyChanging
 * announcement in front of that same path.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueModel;

/**
 * An object with a joker lane that can be locked.
 * Its value is set as an edit (recorded, then updated) or updated (stored, listeners told).
 */
public class JokerLaneOwner extends DocumentObject {
    /**
     * Writes made through this accessor go to updateJokerLaneLocked, so they never call
     * notifyChanging a second time.
     */
    private static final ValueAccess VALUE = access(JokerLaneOwner::isJokerLaneLocked, JokerLaneOwner::updateJokerLaneLocked);

    boolean jokerLaneLocked;
    private final ListenerList listeners = new ListenerList();

    public boolean isJokerLaneLocked() {
        return jokerLaneLocked;
    }

    public void setJokerLaneLocked(boolean value) {
        // Only an actual change is announced, and setting the same value stays silent here and in
        // updateJokerLaneLocked.
        if (value != jokerLaneLocked) {
            notifyChanging(VALUE, this, value);
        }
        updateJokerLaneLocked(value);
    }

    public void updateJokerLaneLocked(boolean value) {
        boolean old = jokerLaneLocked;
        jokerLaneLocked = value;
        if (old != value) {
            // Listeners hear only real changes, with the new value passed before the old one, and
            // each event gets a freshly made model.
            listeners.fireValueChanged(jokerLaneLockedModel(), value, old);
        }
    }

    public BooleanValueModel jokerLaneLockedModel() {
        return new BooleanValueModel(this, VALUE);
    }

    public void addJokerLaneLockedListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeJokerLaneLockedListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
