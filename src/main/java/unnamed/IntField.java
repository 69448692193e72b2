/*
 * Maps a set of accessor names onto the inherited ValueType operations, casting each object
 * argument to ChangeContext first. Reads go to getValue, writes go to setValue, and applyValue
 * goes to updateValue. Listeners go to addListener and removeListener, always on that same object.
 * The binding forms each build a fresh BindingParameter that pairs the object with this field.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ModelObject;

/**
 * An int attribute of an object type, under the names the generated int fields use: each accessor
 * leads to the value type's own, which the generated fields give the object's field.
 */
public abstract class IntField extends ValueType {

    protected IntField(String name, int id, boolean persistent, Integer defaultValue, int minimum, int maximum) {
        super(name, id, persistent, defaultValue, minimum, maximum);
    }

    /**
     * The cast throws ClassCastException when the object is not a ChangeContext, and every
     * accessor below goes through it.
     */
    private static ChangeContext obj(Object object) {
        return (ChangeContext) object;
    }

    public int getIntValue(ModelObject c) { return getValue(obj(c)); }
    public int getIntValue(DataObject c) { return getValue(obj(c)); }
    public int getValue(ModelObject c) { return getValue(obj(c)); }
    public void setValue(ModelObject c, int v) { setValue(obj(c), v); }
    /**
     * setFieldValue and setValue take the same path here. Only applyValue goes to updateValue.
     */
    public void setFieldValue(ModelObject c, int v) { setValue(obj(c), v); }
    public void setIntValue(DataObject c, int v) { setValue(obj(c), v); }
    public void applyValue(ModelObject c, int v) { updateValue(obj(c), v); }
    public void addValueListener(ModelObject c, ValueListener l) { addListener(obj(c), l); }
    public void removeValueListener(ModelObject c, ValueListener l) { removeListener(obj(c), l); }
    public boolean isNullable() { return allowsNull(); }
    public boolean isSaved() { return isPersistent(); }
    /**
     * Every field reports itself undoable, whatever its persistence.
     */
    public boolean isUndoable() { return true; }
    public Object getContainer() { return getType(); }
    public Object getValueType() { return this; }

    /** The address of this attribute on the object, through which it is read and observed. */
    public Object getBinding(ModelObject c) { return new BindingParameter(obj(c), this); }
    /**
     * Each of these calls makes a new BindingParameter, so two calls give two objects for the same
     * object and field.
     */
    public Object getHandleNode(ModelObject c) { return getBinding(c); }
    public Object getState(ModelObject c) { return getBinding(c); }
    public Object getProperty(ModelObject c) { return getBinding(c); }
    /**
     * The DataObject forms also cast to ModelObject, so the object must be both kinds.
     */
    public Object getReferenceValue(DataObject c) { return getBinding((ModelObject) c); }
    public Object getReadableValue(DataObject c) { return getBinding((ModelObject) c); }
    public Object getObservableValue(DataObject c) { return getBinding((ModelObject) c); }
}
