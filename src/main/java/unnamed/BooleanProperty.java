package unnamed;

/**
 * A boolean property of an object type: its default value, and whether a value must be written.
 */
public class BooleanProperty extends Property {

    private final boolean defaultValue;
    private final boolean required;

    public BooleanProperty(String name, int id, boolean defaultValue, boolean required) {
        super(name, id);
        this.defaultValue = defaultValue;
        this.required = required;
    }

    public BooleanProperty(String name, boolean defaultValue) {
        this(name, 0, defaultValue, false);
    }

    public boolean getDefaultValue() {
        return defaultValue;
    }

    public boolean isRequiredValue() {
        return required;
    }

    /**
     * The object's value, or the default while none was set.
     */
    public boolean getBoolean(com.drarovan.ramona.core.ChangeContext object) {
        Object value = getValue(object);
        return value == null ? defaultValue : (Boolean) value;
    }
}
