/*
 * Bridges the ObjectInstance operations of ValueType to abstract CoreObject operations that a
 * subclass implements. Each override casts the instance to CoreObject and calls the overload of
 * the same name. The exception is initValue, which stores through setFieldValue. getObjectType
 * goes through getOwnerType, which returns the inherited object type.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.Value;
import com.drarovan.ramona.core.ValueSource;

/**
 * An int parameter under the names of the generation that names its object a CoreObject: read,
 * store (setFieldValue), set as an edit (setValue) and change (changeValue). The forms of ValueType
 * lead to these.
 */
public abstract class IntParameterDefinition extends ValueType {
    protected IntParameterDefinition(String name, int id, boolean persistent, Integer defaultValue, int min,
            int max) {
        super(name, id, persistent, defaultValue, min, max);
    }

    @Override
    public int getValue(ObjectInstance instance) {
        // The cast selects the more specific CoreObject overload, so this method does not call
        // itself. An instance that is not a CoreObject throws ClassCastException.
        return getValue((CoreObject) instance);
    }

    @Override
    public void initValue(ObjectInstance instance, int value) {
        // An initial value is stored through setFieldValue, not recorded through setValue.
        setFieldValue((CoreObject) instance, value);
    }

    @Override
    public void setValue(ObjectInstance instance, int value) {
        setValue((CoreObject) instance, value);
    }

    @Override
    public void changeValue(ObjectInstance instance, int value) {
        changeValue((CoreObject) instance, value);
    }

    @Override
    public ObservableValue getObservable(ObjectInstance instance) {
        return getObservable((CoreObject) instance);
    }

    @Override
    public ObjectType getObjectType() {
        // A subclass that overrides getOwnerType changes what getObjectType reports.
        return getOwnerType();
    }

    public ObjectType getOwnerType() {
        return super.getObjectType();
    }

    public abstract int getValue(CoreObject object);

    public abstract void setFieldValue(CoreObject object, int value);

    public abstract void setValue(CoreObject object, int value);

    public abstract void changeValue(CoreObject object, int value);

    public abstract void addListener(CoreObject object, Callback callback);

    public abstract void removeListener(CoreObject object, Callback callback);

    public abstract ValueSource getSource(CoreObject object);

    public abstract ObservableValue getObservable(CoreObject object);

    public abstract Value getValueObject(CoreObject object);
}
