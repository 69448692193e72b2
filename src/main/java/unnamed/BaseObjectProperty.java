/*
 * Stores the property's name and ownership. Every value accessor is abstract and takes the
 * instance that holds the value, so one property object serves all instances of its owner type.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ExpressionValue;
import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.PropertyReference;
import com.drarovan.ramona.core.ValueReference;

/**
 * A property of a type whose value is an object, kept on each instance of the type; the subclass
 * reads and writes it there. It is saved and copied with the instance unless the subclass says not.
 */
public abstract class BaseObjectProperty {
    private final String name;
    private final ValueOwnership ownership;

    protected BaseObjectProperty(String name, int id, ValueOwnership ownership, String variable, boolean required,
            boolean collection) {
        this.name = name;
        this.ownership = ownership;
    }

    public String getName() {
        return name;
    }

    public boolean isSaved() {
        // Saving and copying are both on by default; a subclass overrides these methods to turn
        // either one off.
        return true;
    }

    public boolean isCopied() {
        return true;
    }

    public abstract PropertyDefault getOwnerType();

    public abstract PropertyDefault getValueType();

    public abstract TypeDefinition getValueClass();

    public abstract void setObjectValue(ObjectInstance instance, DataObject value);

    public abstract DataObject getObjectValue(ObjectInstance instance);

    public abstract Object getRawValue(ObjectInstance instance);

    public abstract PropertyReference getPropertyReference(ObjectInstance instance);

    public abstract ExpressionValue getExpressionValue(ObjectInstance instance);

    public abstract ValueReference getValueReference(ObjectInstance instance);
}
