/*
 * A Property for text with a default, an optional flag and length bounds. Reads go through
 * getValue(DataObject), which loads from obj(c), and validate checks the length against the
 * bounds. The many accessors map onto four helpers: setters call store, value getters call load,
 * observable, state and view getters call address, and the type getters return getOwner.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ModelObject;

/**
 * A text property of an object, with a default text and a length range. The generated fields
 * override the accessors they use with the object's own fields; the others keep the text here.
 */
public abstract class StringField extends Property {
    private final boolean isAbstract;
    private final String defaultValue;
    private final int minLength;
    private final int maxLength;

    protected StringField(String name, int id, boolean isAbstract, String defaultValue, Object constraint,
            int minLength, int maxLength) {
        super(name, id);
        this.isAbstract = isAbstract;
        this.defaultValue = defaultValue;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public boolean isAbstract() {
        return isAbstract;
    }

    public boolean isOptional() {
        // Optional means a minimum length of 0; allowsEmpty and isNullable give the same answer.
        return minLength == 0;
    }

    /**
     * The text of the object, as the generated field reads it, or the default text while it has none.
     */
    @Override
    public Object getValue(ChangeContext context) {
        // The context is cast to ModelObject and read through getValue(DataObject). A null read
        // returns defaultValue, so the result is null only when the default is null.
        Object value = getValue((ModelObject) context);
        return value == null ? defaultValue : value;
    }

    /** A text read from a document or copied is set as the generated field sets it. */
    @Override
    public void setValue(ChangeContext context, Object value) {
        setValue((ModelObject) context, (String) value);
    }

    @Override
    public void validate(ChangeContext context) throws com.drarovan.ramona.core.InvariantFailedException {
        // The base checks run first, so their failure is thrown before the length check.
        super.validate(context);
        Object value = getValue(context);
        // The length is that of toString, or 0 for null. With minLength 1 and maxLength 10, ""
        // fails and "abc" passes.
        int length = value == null ? 0 : value.toString().length();
        // Both bounds are inclusive, so a length equal to maxLength passes.
        if (length < minLength || length > maxLength) {
            throw new com.drarovan.ramona.core.InvariantFailedException(context, this);
        }
    }

    public void addValueListener(ModelObject c, ValueListener v) { super.addListener(obj(c), v); }
    public boolean allowsEmpty() { return isOptional(); }
    public void applyValue(DataObject c, Object v) { store(obj(c), v); }
    public void applyValue(ModelObject c, String v) { store(obj(c), v); }
    public void assignValue(DataObject c, Object v) { store(obj(c), v); }
    public Object getBinding(ModelObject c) { return load(obj(c)); }
    public Object getContainer() { return getOwner(); }
    public Object getDefaultType() { return getOwner(); }
    public Object getDocumentNode(DataObject c) { return load(obj(c)); }
    public Object getHandleNode(ModelObject c) { return address(obj(c)); }
    public Object getObservable(DataObject c) { return address(obj(c)); }
    public Object getObservableField(DataObject c) { return address(obj(c)); }
    public Object getObservableString(DataObject c) { return address(obj(c)); }
    public Object getOwnerType() { return getOwner(); }
    public Object getState(ModelObject c) { return address(obj(c)); }
    public Object getValue(DataObject c) { return load(obj(c)); }
    /**
     * Casts to DataObject and reuses that overload, so both kinds of object are read the same way.
     */
    public Object getValue(ModelObject c) { return getValue((DataObject) c); }
    public Object getValueState(DataObject c) { return address(obj(c)); }
    public Object getValueView(DataObject c) { return address(obj(c)); }
    public boolean isMultiline() { return false; }
    public boolean isNullable() { return isOptional(); }
    public void removeValueListener(ModelObject c, ValueListener v) { super.removeListener(obj(c), v); }
    public void setLabel(DataObject c, String v) { store(obj(c), v); }
    public void setName(DataObject c, String v) { store(obj(c), v); }
    public void setStringValue(DataObject c, String v) { store(obj(c), v); }
    public void setText(DataObject c, String v) { store(obj(c), v); }
    /**
     * Goes through setName, which stores the text as the other setters do.
     */
    public void setValue(ModelObject c, String v) { setName((DataObject) c, v); }
    public void setValueObject(ModelObject c, Object v) { store(obj(c), v); }
}
