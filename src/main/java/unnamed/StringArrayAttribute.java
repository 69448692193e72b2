/*
 * An attribute over a string array property. setValue only writes the stored array. applyImmediate
 * and applyValue also update the cached last array and notify listeners, and applyValue first
 * records the old and new values with the change context.
 */
package unnamed;

import com.drarovan.ramona.core.AttributeParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Parameter;
import com.drarovan.ramona.core.ValueParameter;

/**
 * A string array attribute that string array change requests set. As an attribute it holds the last array
 * set through it and tells its listeners of each one. The generated attributes override setValue with the
 * object's field.
 */
public abstract class StringArrayAttribute extends Property implements Attribute<String[]> {
    private final ListenerList listeners = new ListenerList();
    /**
     * Set only by changed, so it is null until an apply call, and a plain setValue leaves it
     * unchanged.
     */
    private String[] last;
    private final boolean isAbstract;

    protected StringArrayAttribute(String name, int id, boolean isAbstract) {
        super(name, id);
        this.isAbstract = isAbstract;
    }

    public boolean isAbstract() {
        return isAbstract;
    }

    public void setValue(ChangeContext ci, String[] value) {
        setStoredValue(ci, value);
    }

    /** Copies, undo and redo write through the array setter. */
    @Override
    public void setValue(ChangeContext ci, Object value) {
        // A value that is not a String[] throws ClassCastException here.
        setValue(ci, (String[]) value);
    }

    /** Sets the array with no record, as a change made elsewhere is applied. */
    public void applyImmediate(ChangeContext ci, String[] value) {
        setValue(ci, value);
        changed(value);
    }

    /** Sets the array and records the change on the object, so it can be undone. */
    public void applyValue(ChangeContext ci, String[] value) {
        // The old value is read before setValue, because after it getValue would return the new
        // array.
        ci.recordChange(this, ci, getValue(ci), value);
        setValue(ci, value);
        changed(value);
    }

    private void changed(String[] value) {
        // Stored before firing, so a listener that calls get sees the new array.
        last = value;
        listeners.fireEvent(this);
    }

    @Override
    public String[] get() {
        return last;
    }

    @Override
    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    @Override
    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }

    public ObjectType getType() {
        return getOwner();
    }

    public Object getValueObject(ChangeContext ci) {
        return getValue(ci);
    }

    public abstract ValueParameter getValueParameter(ChangeContext ci);

    public abstract AttributeParameter getAttributeParameter(ChangeContext ci);

    public abstract Parameter getParameter(ChangeContext ci);
}
