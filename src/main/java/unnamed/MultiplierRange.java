/*
 * A range multiplier that starts at 1.0 and has two write paths. setMultiplier records an edit
 * through notifyChanging before storing the value. changeMultiplier only stores the value and
 * tells the registered listeners with the new and old values. MULTIPLIER links both paths to the
 * DoubleSource handed to listeners.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.DoubleSource;

/**
 * The multiplier of a range, 1 until set: set as an edit (recorded, then changed) or changed
 * (stored, listeners told).
 */
public class MultiplierRange extends CoreObject {
    /**
     * The getter and changeMultiplier form the accessor pair that the edit record and each
     * DoubleSource use to read and write the value.
     */
    private static final ValueAccess MULTIPLIER = access(MultiplierRange::getMultiplier,
            MultiplierRange::changeMultiplier);

    double multiplier = 1.0;
    private final ListenerList listeners = new ListenerList();

    @Override
    public ObjectClass getObjectClass() {
        return RangeTypes.multiplierRangeType();
    }

    public double getMultiplier() {
        return multiplier;
    }

    /**
     * Starting from 1, setMultiplier(2) records the edit, stores 2 and tells listeners (2, old 1).
     * A second setMultiplier(2) records and tells nothing.
     */
    public void setMultiplier(double value) {
        if (value != multiplier) {
            notifyChanging(MULTIPLIER, this, value);
        }
        changeMultiplier(value);
    }

    /**
     * Stores the value even when it is unchanged, but fires only when it differs; each firing
     * passes a new DoubleSource for this range.
     */
    public void changeMultiplier(double value) {
        double old = multiplier;
        multiplier = value;
        if (old != value) {
            listeners.fireValueChanged(multiplierSource(), value, old);
        }
    }

    public DoubleSource multiplierSource() {
        return new DoubleSource(this, MULTIPLIER);
    }

    public void addMultiplierListener(Callback listener) {
        listeners.addListener(listener);
    }

    public void removeMultiplierListener(Callback listener) {
        listeners.removeListener(listener);
    }
}
