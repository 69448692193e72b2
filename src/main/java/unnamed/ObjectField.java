/*
 * Describes an object-valued field of a model class, with fixed settings and abstract per-owner
 * access. The value can be written three ways: setValue as an undoable edit, applyValue, or
 * storeValue silently. It can be read as a data, struct, readable or observable value. Listeners
 * attach per owner. The settings passed to the constructor are only read back by the getters.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.DataValue;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.ReadableValue;
import com.drarovan.ramona.core.StructValue;

/**
 * A field of a model class that holds an object value: its name and id, how strongly the owner
 * holds the value, and the views of the value on an owner.
 */
public abstract class ObjectField {
    private final String name;
    private final int id;
    /**
     * How strongly the owner holds the value.
     */
    private final ReferenceStrength strength;
    private final String key;
    private final boolean optional;
    /**
     * Whether the field holds a collection rather than a single value.
     */
    private final boolean collection;

    protected ObjectField(String name, int id, ReferenceStrength strength, String key, boolean optional, boolean collection) {
        this.name = name;
        this.id = id;
        this.strength = strength;
        this.key = key;
        this.optional = optional;
        this.collection = collection;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public ReferenceStrength getStrength() {
        return strength;
    }

    public String getKey() {
        return key;
    }

    public boolean isOptional() {
        return optional;
    }

    public boolean isCollection() {
        return collection;
    }

    public boolean isCopyable() {
        // Every field counts as copyable unless a subclass overrides this.
        return true;
    }

    public abstract ValueType getValueType();

    /**
     * The type of one element, which matters when the field is a collection.
     */
    public abstract ValueType getElementType();

    public abstract TypeDescriptor getBaseType();

    public abstract void addListener(DataObject owner, ChangeListener listener);

    public abstract void removeListener(DataObject owner, ChangeListener listener);

    /** Sets the value as an edit that can be undone. */
    public abstract void setValue(DataObject owner, DataValue value);

    public abstract void applyValue(DataObject owner, DataValue value);

    /** Stores the value with no notification. */
    public abstract void storeValue(DataObject owner, DataValue value);

    public abstract DataValue getDataValue(DataObject owner);

    public abstract StructValue getStructValue(DataObject owner);

    /**
     * Takes a plain Object, for callers that do not hold a DataValue.
     */
    public abstract void setObject(DataObject owner, Object value);

    public abstract void applyObject(DataObject owner, Object value);

    public abstract Object getObject(DataObject owner);

    public abstract ReadableValue getReadableValue(DataObject owner);

    public abstract ObservableValue getObservableValue(DataObject owner);
}
