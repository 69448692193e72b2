package unnamed;

import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PropertyOwner;
import com.drarovan.ramona.core.PropertyValue;
import com.drarovan.ramona.core.ScalarValue;

/**
 * An int setting of the objects that own properties: its name, id, default and range. A concrete
 * setting reads and writes the int on the owner it is given.
 */
public abstract class IntegerProperty extends ContextHolder {
    private final int id;
    private final boolean nullable;
    private final int defaultValue;
    private final int minimum;
    private final int maximum;

    protected IntegerProperty(String name, int id, boolean nullable, int defaultValue, int minimum, int maximum) {
        super(name);
        this.id = id;
        this.nullable = nullable;
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public int getId() {
        return id;
    }

    public boolean isNullable() {
        return nullable;
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    public int getMinimum() {
        return minimum;
    }

    public int getMaximum() {
        return maximum;
    }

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
