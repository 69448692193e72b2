/*
 * Holds one int, the maximum, which starts at 0. It also has a listener list and a ValueAccess
 * that pairs the getter with changeMaximum.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.IntSource;

/**
 * The maximum of an int range: set as an edit (recorded, then changed) or changed (stored,
 * listeners told).
 */
public class IntRange extends CoreObject {
    private static final ValueAccess MAXIMUM = access(IntRange::getMaximum, IntRange::changeMaximum);

    int maximum;
    private final ListenerList listeners = new ListenerList();

    @Override
    public ObjectClass getObjectClass() {
        return CoreObjectTypes.intRangeType();
    }

    public int getMaximum() {
        return maximum;
    }

    public void setMaximum(int value) {
        // notifyChanging runs before the store, while maximum still holds the old value, and only
        // for a real change. The store itself always runs.
        if (value != maximum) {
            notifyChanging(MAXIMUM, this, value);
        }
        changeMaximum(value);
    }

    public void changeMaximum(int value) {
        int old = maximum;
        maximum = value;
        // For example, from 5, changeMaximum(8) fires with 8 and 5 and a fresh source. From 5,
        // changeMaximum(5) fires nothing.
        if (old != value) {
            listeners.fireValueChanged(maximumSource(), value, old);
        }
    }

    public IntSource maximumSource() {
        return new IntSource(this, MAXIMUM);
    }

    public void addMaximumListener(Callback listener) {
        listeners.addListener(listener);
    }

    public void removeMaximumListener(Callback listener) {
        listeners.removeListener(listener);
    }
}
