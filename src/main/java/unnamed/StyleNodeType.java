/*
 * Describes one kind of style node and copies its values. copy makes an empty device interface,
 * initialises it from the original and then lets each property copy its own value across;
 * subclasses supply the super type and both device factories.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CopyFilter;
import com.drarovan.ramona.core.CopyTracker;
import com.drarovan.ramona.core.StyleValue;

/**
 * The type of a style node: its super type, its attributes, and the nodes it creates.
 */
public abstract class StyleNodeType extends NodeContextBase {

    protected StyleNodeType(String name, int id) {
        super(name, id);
    }

    public abstract void initSuperType();

    protected abstract StyleNode createDevice();

    protected abstract ChangeContext createDeviceInterface();

    public void setSuperType(ObjectType superType) {
        setParent(superType);
    }

    public void addAttribute(Object attribute) {
        addField(attribute);
    }

    /**
     * Creates the attributes of the type; the base type has none of its own.
     */
    public void createChildren() {
        initSuperType();
    }

    /**
     * Resets the attribute layers of the type's nodes; the base type keeps none.
     */
    public void resetLayers() {
    }

    /**
     * A new node of this type with the attribute values of the given one.
     */
    public StyleValue copy(StyleValue value) {
        // The argument must be a ChangeContext; any other StyleValue fails this cast with
        // ClassCastException.
        ChangeContext original = (ChangeContext) value;
        ChangeContext copy = createDeviceInterface();
        copy.initFrom(original);
        // Runs only after initFrom has filled the copy. Each property gets a fresh CopyTracker and
        // the ALL filter, and every element of getProperties must be a Property.
        for (Object property : getProperties()) {
            ((Property) property).copyValue(copy, original, CopyFilter.ALL, new CopyTracker(), original);
        }
        return copy;
    }
}
