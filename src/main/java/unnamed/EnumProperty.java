/*
 * Keeps an enum's option list and serves two uses. As a field, each owner's value is read and
 * written through the owner's ChangeContext; as a lone dialog value, one object is stored in this
 * property's own field. Options come out through an EnumProvider built over the added values.
 * getScalarValue caches one observable EnumItemValue per owner, kept current by a listener on that
 * owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.EnumItem;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PropertyOwner;
import com.drarovan.ramona.core.PropertyValue;
import com.drarovan.ramona.core.ScalarValue;

/**
 * A property whose value is one of a list of enum values. It serves as the enum field of an
 * object type, kept per owner, and as a single value that a dialog edits.
 */
public class EnumProperty extends Property {
    /**
     * Options in the order they were added; duplicates are kept.
     */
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
        // Has no name and id 0; this value is separate from any owner's value.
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
        // Calls the base class's per-owner getValue overload, not the getValue above; the owner
        // must be a ChangeContext or the cast throws.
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

    // the options, as an enum setting of a settings group lists them

    /** The options in their order: here the values added, past the last one null. */
    public EnumProvider getEnumProvider() {
        // Example: with values A and B, index 1 gives B and index 2 gives null. A negative index
        // throws, and each value must be an EnumEntry or the cast throws.
        return index -> index < values.size() ? (EnumEntry) values.get(index) : null;
    }

    /** The option an owner starts with: the first. */
    public EnumEntry getDefaultEntry() {
        // Null when no values have been added.
        return getEnumProvider().getOption(0);
    }

    public PropertyDefault getPropertyDefault() {
        return getOwner();
    }

    /** Sets the owner's option as an edit that can be undone. */
    public void changeEnumValue(PropertyOwner owner, EnumItem option) {
        setRawValue(owner, option);
    }

    /** Stores the owner's option with no record. */
    public void assignEnumValue(PropertyOwner owner, EnumItem option) {
        applyValue((ChangeContext) owner, option);
    }

    /** The owner's option as an observable value, kept up to date while the owner lives. */
    public ScalarValue getScalarValue(PropertyOwner owner) {
        // The first call for an owner reads its current option and registers one listener; later
        // calls return the cached value, so listeners do not pile up.
        return enumValues.computeIfAbsent(owner, o -> {
            EnumItemValue value = new EnumItemValue(getEnumProvider(), (EnumItem) getRawValue(o));
            // Each change to the owner's value is pushed into the cached EnumItemValue, which
            // fires its own listeners only if the option object differs.
            addValueListener(o, event -> value.set((EnumItem) ((ValueChangeEvent) event).getNewValue()));
            return value;
        });
    }

    public ObservableValue getObservable(PropertyOwner owner) {
        return (ObservableValue) getScalarValue(owner);
    }

    public PropertyValue getPropertyValue(PropertyOwner owner) {
        return (PropertyValue) getScalarValue(owner);
    }

    /**
     * Owners are held as weak keys, so a cached value can be dropped once its owner is unreachable
     * elsewhere. Field initializers run before constructor bodies, so the map is ready despite
     * being declared last.
     */
    private final java.util.Map<PropertyOwner, EnumItemValue> enumValues = new java.util.WeakHashMap<>();
}
