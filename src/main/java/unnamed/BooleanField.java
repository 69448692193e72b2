/*
 * Abstract descriptor of a boolean settings field that keeps its id, nullability and default and
 * passes its name to ContextHolder. Subclasses supply the reads, writes, property and value-type
 * lookups on a ModelObject. By default applyValue is just the silent setFieldValue.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanProperty;
import com.drarovan.ramona.core.ModelObject;

/** A boolean field of a settings object: its name, id and default; a concrete field reads and writes it on the object. */
public abstract class BooleanField extends ContextHolder {
    private final int id;
    private final boolean nullable;
    private final boolean defaultValue;

    protected BooleanField(String name, int id, boolean nullable, boolean defaultValue) {
        super(name);
        this.id = id;
        this.nullable = nullable;
        this.defaultValue = defaultValue;
    }

    public int getId() {
        return id;
    }

    public boolean isNullable() {
        return nullable;
    }

    public boolean getDefaultValue() {
        return defaultValue;
    }

    /**
     * Every field reports itself persistent and not required, whatever its nullability.
     */
    public boolean isPersistent() {
        return true;
    }

    public boolean isRequired() {
        return false;
    }

    /** Stores the value without recording an edit or telling anyone. */
    public abstract void setFieldValue(ModelObject state, boolean value);

    public abstract boolean getValue(ModelObject state);

    /**
     * Overriding setFieldValue therefore also changes applyValue, unless a subclass overrides
     * applyValue too.
     */
    public void applyValue(ModelObject state, boolean value) {
        setFieldValue(state, value);
    }

    public abstract void setValue(ModelObject state, boolean value);

    public abstract BooleanProperty getProperty(ModelObject state);

    public abstract FieldCategory getValueType();

    public abstract void setModelValue(ModelObject state, FieldValue value);

    public abstract void setDisplayValue(ModelObject state, FieldValue value);
}
