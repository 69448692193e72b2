package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A text property of an object type: whether its text is computed from other values, its default
 * text, the choices it takes (null for free text) and the least and most characters a value may
 * have.
 */
public abstract class BaseStringProperty extends Property {
    private final boolean computed;
    private final String defaultValue;
    private final Object choices;
    private final int minLength;
    private final int maxLength;

    protected BaseStringProperty(String name, int id, boolean computed, String defaultValue, Object choices,
            int minLength, int maxLength) {
        super(name, id);
        this.computed = computed;
        this.defaultValue = defaultValue;
        this.choices = choices;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public boolean isComputed() {
        return computed;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public Object getChoices() {
        return choices;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    /** The object's text, or the default while none was set. */
    public String getString(ChangeContext object) {
        Object value = getValue(object);
        return value == null ? defaultValue : (String) value;
    }
}
