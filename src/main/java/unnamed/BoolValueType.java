/*
 * Descriptor for a boolean attribute holding its name, id, persistence flag and default. Its value
 * operations are only defaults that throw. A subclass that holds values overrides them to read and
 * write the attribute on the given ChangeContext, and getType names the object type such
 * attributes belong to.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

/**
 * A boolean attribute of an object type: its name, id and default. The object holding the value
 * is the change context, and each attribute reads and writes it there.
 */
public abstract class BoolValueType {
    private final String name;
    private final int id;
    private final boolean persistent;
    private final boolean defaultValue;

    protected BoolValueType(String name, int id, boolean persistent, boolean defaultValue) {
        this.name = name;
        this.id = id;
        this.persistent = persistent;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public boolean getDefaultValue() {
        return defaultValue;
    }

    public boolean isPersistent() {
        return persistent;
    }

    /** The object type that holds attributes of this type. */
    public ObjectType getType() {
        // Asks ServiceRegistry for the type under the key "value_types.object", passing a supplier
        // that builds a Type named "object".
        return ServiceRegistry.type("value_types.object", () -> new ServiceRegistry.Type("object"));
    }

    public ObjectType getDataType() {
        // Delegates to getType, so a subclass overriding getType changes the data type as well.
        return getType();
    }

    private UnsupportedOperationException noValue() {
        // Builds the exception rather than throwing it, so each value method can throw it; its
        // message starts with the attribute's name, for example "boolean holds no value of its
        // own" for BoolType's shared instance.
        return new UnsupportedOperationException(name + " holds no value of its own");
    }

    public boolean getValue(ChangeContext context) {
        // Every value, listener and style method below throws this exception unless a subclass
        // overrides it.
        throw noValue();
    }

    public void setRawValue(ChangeContext context, boolean value) {
        throw noValue();
    }

    public void setValue(ChangeContext context, boolean value) {
        throw noValue();
    }

    public void updateValue(ChangeContext context, boolean value) {
        throw noValue();
    }

    public void addListener(ChangeContext context, ChangeListener listener) {
        throw noValue();
    }

    public void removeListener(ChangeContext context, ChangeListener listener) {
        throw noValue();
    }

    public StyleNumber getStyleNumber(ChangeContext context) {
        throw noValue();
    }

    public StyleLayout getStyleLayout(ChangeContext context) {
        throw noValue();
    }

    public StyleBinding getStyleBinding(ChangeContext context) {
        throw noValue();
    }
}
