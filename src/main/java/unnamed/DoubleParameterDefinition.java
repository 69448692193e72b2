/*
 * Adapts a typed double parameter to the untyped Property read and write calls: read boxes
 * getValue, and write goes through changeValue. Subclasses supply the per-object access, the
 * listeners and the value wrappers.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.Value;
import com.drarovan.ramona.core.ValueSource;

import java.util.HashMap;
import java.util.Map;

/**
 * A double parameter of a core object: read, store (setFieldValue), set as an edit (setValue) and
 * change (changeValue). Undo and redo change it. The default and bounds are kept by the object.
 */
public abstract class DoubleParameterDefinition extends Property {
    /**
     * Free-form attributes; a later setAttribute with the same key replaces the earlier value.
     */
    private final Map<String, Object> attributes = new HashMap<>();

    protected DoubleParameterDefinition(String name, int id, boolean persistent, Double defaultValue, Double minimum,
            Double maximum) {
        super(name, id);
    }

    public void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    @Override
    public Object read(ChangeContext object) {
        // The object must be a CoreObject, otherwise the cast throws ClassCastException.
        return getValue((CoreObject) object);
    }

    @Override
    public void write(ChangeContext object, Object value) {
        // Goes through changeValue, not setValue. A value that is not a Double throws
        // ClassCastException, and a null one throws NullPointerException when it is unboxed.
        changeValue((CoreObject) object, (Double) value);
    }

    public ObjectType getOwnerType() {
        // Gives the same result as getOwner, under another name.
        return getOwner();
    }

    public abstract double getValue(CoreObject object);

    public abstract void setFieldValue(CoreObject object, double value);

    public abstract void setValue(CoreObject object, double value);

    public abstract void changeValue(CoreObject object, double value);

    public abstract void addListener(CoreObject object, Callback callback);

    public abstract void removeListener(CoreObject object, Callback callback);

    public abstract ValueSource getSource(CoreObject object);

    public abstract ObservableValue getObservable(CoreObject object);

    public abstract Value getValueObject(CoreObject object);
}
