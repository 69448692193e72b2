/*
 * Describes one object-valued property. Only the name and the sharing mode are kept here;
 * everything about the value itself is read and written through the abstract methods, each handed
 * the renderer that holds it. getDescriptor answers with the root type, and isCacheable is true
 * unless a subclass overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyOwner;
import com.drarovan.ramona.core.ReadableValue;
import com.drarovan.ramona.core.Reference;
import com.drarovan.ramona.core.ValueReference;

/**
 * A property of a widget type whose value is an object of a registered type. The value is kept on
 * each renderer that the widget type makes; the subclass reads and writes it there.
 */
public abstract class ObjectPropertyType {
    private final String name;
    private final PropertySharing sharing;

    protected ObjectPropertyType(String name, int id, PropertySharing sharing, String variable, boolean required,
            boolean collection) {
        this.name = name;
        this.sharing = sharing;
    }

    public String getName() {
        return name;
    }

    /** Whether a value read once may be kept instead of read again. */
    public boolean isCacheable() {
        // Always true at this level; a subclass whose value must be read again overrides this.
        return true;
    }

    /** Whether the property keeps its value alive. */
    public boolean isRetained() {
        // Every sharing mode except SHARED counts as retained.
        return sharing != PropertySharing.SHARED;
    }

    /** The widget type that owns the property. */
    public abstract PropertyDefault getFactory();

    /** The type of the property's values. */
    public abstract PropertyDefault getRootType();

    /**
     * The root type also serves as the descriptor, so a subclass that overrides getRootType
     * changes both.
     */
    public TypeDescriptor getDescriptor() {
        return getRootType();
    }

    public abstract void bindPackage(PropertyOwner renderer, ModelObject value);

    public abstract ModelObject getBoundPackage(PropertyOwner renderer);

    public abstract Object getValue(PropertyOwner renderer);

    public abstract ValueReference getLinkForValue(PropertyOwner renderer);

    public abstract Reference getValueLink(PropertyOwner renderer);

    public abstract ReadableValue getDataFor(PropertyOwner renderer);
}
