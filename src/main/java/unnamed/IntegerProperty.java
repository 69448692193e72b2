/*
 * Adds to IntRangeProperty the owner-based reads, writes and value views that a subclass
 * implements, plus flags for editability and visibility.
 */
package unnamed;

import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PropertyOwner;
import com.drarovan.ramona.core.PropertyValue;
import com.drarovan.ramona.core.ScalarValue;

/**
 * An int setting of the objects that own properties: its name, id, default and range. A concrete
 * setting reads and writes the int on the owner it is given.
 */
public abstract class IntegerProperty extends IntRangeProperty {

    protected IntegerProperty(String name, int id, boolean nullable, int defaultValue, int minimum, int maximum) {
        super(name, id, nullable, defaultValue, minimum, maximum);
    }

    /**
     * Both flags are true here. A subclass may override them to lock or hide the setting.
     */
    public boolean isUserEditable() {
        return true;
    }

    public boolean isUserVisible() {
        return true;
    }

    public abstract PropertyDefault getPropertyDefault();

    public abstract int getIntValue(PropertyOwner owner);

    public abstract void assignIntValue(PropertyOwner owner, int value);

    public abstract ScalarValue getScalarValue(PropertyOwner owner);

    public abstract ObservableValue getObservable(PropertyOwner owner);

    public abstract PropertyValue getPropertyValue(PropertyOwner owner);
}
