/*
 * Abstract descriptor for a list-valued member of a ModelObject class. Subclasses implement the
 * per-instance count, lookup, insert, clear and listener methods. The generic getValue, getBinding
 * and getState are derived from getModes and getHolder.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ListElement;
import com.drarovan.ramona.core.ListValue;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Observable;
import com.drarovan.ramona.core.Value;

/**
 * A list member of a class: the ordered elements an object holds under it. A subclass reads and
 * changes the list of an object through the object's own methods. The minimum count and default
 * that the generated members pass are not kept: no list here asks for them.
 */
public abstract class ListField extends ParentRef {
    protected ListField(String name, int id, ReferenceStrength strength, String inverseName, boolean isAbstract,
            int minimumCount, Object defaultValue) {
        super(name, id, strength, inverseName, isAbstract);
    }

    /** The class of the list's elements. */
    public abstract ObjectClass getProfileDescriptor();

    /** The class that holds the list. */
    public abstract ObjectClass getContainer();

    public ElementType getDescriptor() {
        // The descriptor is the element class, so a caller asking for this member's type gets the
        // type of one element, not of the list.
        return getProfileDescriptor();
    }

    public abstract int getModeCount(ModelObject instance);

    public abstract ListElement getMode(ModelObject instance, int index);

    public abstract int indexOfMode(ModelObject instance, ListElement value);

    public abstract List getModes(ModelObject instance);

    /** Sets the list as read, with no record or event. */
    public abstract void setModes(ModelObject instance, List values);

    public abstract void insertMode(ModelObject instance, ListElement value, int index);

    public abstract void insertMode(ModelObject instance, ListElement value, int index, boolean unique);

    public abstract void clearModes(ModelObject instance);

    public abstract void addChildListener(ModelObject instance, ListListener listener);

    public abstract void removeChildListener(ModelObject instance, ListListener listener);

    public abstract ListValue getHolder(ModelObject instance);

    public Object getValue(ModelObject instance) {
        // The list as a plain value, being whatever getModes returns for the instance.
        return getModes(instance);
    }

    public Value getBinding(ModelObject instance) {
        // The holder is cast to Value, so a holder that is not a Value throws ClassCastException.
        return (Value) getHolder(instance);
    }

    public Observable getState(ModelObject instance) {
        // Observation goes through the same holder as the binding.
        return getBinding(instance);
    }
}
