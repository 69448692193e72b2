package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.PropertyOwner;

/**
 * A property whose value is one of a list of enum values. It serves as the enum field of an
 * object type, kept per owner, and as a single value that a dialog edits.
 */
public class EnumProperty extends Property {
    private final List<Object> values = new ArrayList<>();
    private final boolean nullable;
    private Object value;

    public EnumProperty(String name, int id, boolean nullable) {
        super(name, id);
        this.nullable = nullable;
    }

    public EnumProperty(String name, int id) {
        this(name, id, false);
    }

    /**
     * A single value, as a dialog edits it.
     */
    public EnumProperty(Object value) {
        this(null, 0, false);
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void addValue(Object value) {
        values.add(value);
    }

    public List<Object> getValues() {
        return Collections.unmodifiableList(values);
    }

    public boolean isNullable() {
        return nullable;
    }

    // the value of one owner

    public Object getRawValue(PropertyOwner owner) {
        return getValue((ChangeContext) owner);
    }

    public void setRawValue(PropertyOwner owner, Object value) {
        setValue((ChangeContext) owner, value);
    }

    public void changeRawValue(PropertyOwner owner, Object value) {
        setRawValue(owner, value);
    }

    public void addValueListener(PropertyOwner owner, ValueListener listener) {
        addListener((ChangeContext) owner, listener);
    }

    public void removeValueListener(PropertyOwner owner, ValueListener listener) {
        removeListener((ChangeContext) owner, listener);
    }
}
