/*
 * Stores a velocity range's high value as a short and tells registered listeners when it changes.
 * setHighVelocity is the edit path: when the value differs, it first passes the HIGH_VELOCITY
 * access, this object and the new value to notifyChanging, then stores the value through
 * changeHighVelocity. changeHighVelocity is the apply path and fires listeners, with the new and
 * old value, only when the value actually differs.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntegerProperty;

/**
 * The high velocity of a velocity range, 0 to 128: set as an edit (recorded, then applied),
 * applied (stored, listeners told) or stored as read.
 */
public class VelocityRange extends ChangeContext {
    /**
     * Getter and setter pair behind both notifyChanging and each IntegerProperty; its setter is
     * changeHighVelocity, which stores and notifies listeners without calling notifyChanging.
     */
    private static final ValueAccess HIGH_VELOCITY = access(VelocityRange::getHighVelocity,
            VelocityRange::changeHighVelocity);

    short highVelocity;
    private final ListenerList listeners = new ListenerList();

    public int getHighVelocity() {
        return highVelocity;
    }

    public void setHighVelocity(int value) {
        if (highVelocity != value) {
            notifyChanging(HIGH_VELOCITY, this, value);
        }
        changeHighVelocity(value);
    }

    public void changeHighVelocity(int value) {
        int old = highVelocity;
        highVelocity = (short) value;
        if (old != value) {
            listeners.fireValueChanged(getHighVelocityProperty(), value, old);
        }
    }

    /**
     * Each call builds a new IntegerProperty over this object and the shared access, so two calls
     * give distinct objects.
     */
    public IntegerProperty getHighVelocityProperty() {
        return new IntegerProperty(this, HIGH_VELOCITY);
    }

    public void addHighVelocityListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeHighVelocityListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
