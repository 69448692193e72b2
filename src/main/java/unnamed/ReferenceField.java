/*
 * Maps the many accessor names of generated reference fields onto the few inherited from
 * Relationship. Each object passed in is cast to ChangeContext. Every read then goes through
 * getValue and every write through setValue. Observable views are BindingParameter objects that
 * pair the object with this field.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Referenceable;

/**
 * A field that refers to one object of another type, under the names the generated reference
 * fields use. Those override the accessors they use with the object's own fields; the others keep
 * the reference in this field, where a change is recorded and a strong reference owns its target.
 */
public class ReferenceField extends Relationship {

    public ReferenceField(String name, int id, ReferenceStrength strength, String inverseName, boolean isAbstract,
            boolean optional) {
        super(name, id, strength, inverseName, isAbstract, optional);
    }

    /**
     * An object that is not a ChangeContext throws ClassCastException here, so every accessor
     * below fails the same way.
     */
    private static ChangeContext obj(DataObject object) {
        return (ChangeContext) object;
    }

    /**
     * These are aliases: the value and base value types both come from getType, and the default
     * and owner types both come from getOwner.
     */
    public Object getValueType() { return getType(); }
    public Object getBaseValueType() { return getValueType(); }
    public Object getDefaultType() { return getOwner(); }
    public Object getOwnerType() { return getOwner(); }
    public boolean isSerialized() { return isPersistent(); }

    /**
     * The reference getters cast what getValue returns to Referenceable, so a stored value of any
     * other kind throws there.
     */
    public Object getValue(DataObject c) { return getValue(obj(c)); }
    public Referenceable getReference(DataObject c) { return (Referenceable) getValue(obj(c)); }
    public Referenceable getTarget(DataObject c) { return getReference(c); }
    /**
     * Every setter name, typed or untyped, ends in the same setValue call; they differ only in the
     * parameter type they accept.
     */
    public void setReference(DataObject c, Referenceable v) { setValue(obj(c), v); }
    public void setTarget(DataObject c, Referenceable v) { setValue(obj(c), v); }
    public void applyTarget(DataObject c, Referenceable v) { setValue(obj(c), v); }
    public void assignTarget(DataObject c, Referenceable v) { setValue(obj(c), v); }
    public void updateReference(DataObject c, Referenceable v) { setValue(obj(c), v); }
    public void assignValue(DataObject c, Object v) { setValue(obj(c), v); }
    public void applyValue(DataObject c, Object v) { setValue(obj(c), v); }
    public void updateValue(DataObject c, Object v) { setValue(obj(c), v); }

    /** The address of this field on the object, through which it is read and observed. */
    public Object getObservable(DataObject c) { return new BindingParameter(obj(c), this); }
    /**
     * Each of these names makes a new BindingParameter on every call, through getObservable.
     */
    public Object getObservableReference(DataObject c) { return getObservable(c); }
    public Object getObservableField(DataObject c) { return getObservable(c); }
    public Object getStorageView(DataObject c) { return getObservable(c); }
    public Object getValueView(DataObject c) { return getObservable(c); }
    public Object getValueState(DataObject c) { return getObservable(c); }
}
