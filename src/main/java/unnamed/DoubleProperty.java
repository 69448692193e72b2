/*
 * Describes one double-valued property of an object type: its id, whether it is required, its
 * default, optional bounds and the type that owns it. Subclasses supply the per-object access:
 * reading, the three kinds of writing, listeners, and a value wrapper from valueOf. The
 * observable, settable and property views are all served through that wrapper. The owner is
 * attached after construction by setOwner, so getOwner and getOwnerType return null until then.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.DoublePropertyValue;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PropertyValue;
import com.drarovan.ramona.core.SettableValue;

/**
 * A double property of a node type, with its default and optional bounds. Each property reads and
 * writes its owner's own field: set records the change, assign applies it and tells the
 * listeners, setField only stores it.
 */
public abstract class DoubleProperty extends ContextHolder implements Member {
    private final int id;
    /**
     * Not final because the owning type is set after construction; null until setOwner runs.
     */
    private ObjectType owner;
    private final boolean required;
    private final double defaultValue;
    /**
     * Boxed so that null can stand for no bound on that side.
     */
    private final Double minimum;
    private final Double maximum;

    protected DoubleProperty(String name, int id, boolean required, double defaultValue, Double minimum,
            Double maximum) {
        super(name);
        this.id = id;
        this.required = required;
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public ObjectType getOwner() {
        return owner;
    }

    @Override
    public void setOwner(ObjectType owner) {
        this.owner = owner;
    }

    public boolean isRequired() {
        return required;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    /** The least value, or null for none. */
    public Double getMinimum() {
        return minimum;
    }

    /** The greatest value, or null for none. */
    public Double getMaximum() {
        return maximum;
    }

    /**
     * Returns the same object as getOwner, typed as Object.
     */
    public Object getOwnerType() {
        return owner;
    }

    public abstract double get(DocumentObject owner);

    public abstract void set(DocumentObject owner, double value);

    public abstract void assign(DocumentObject owner, double value);

    public abstract void setField(DocumentObject owner, double value);

    public abstract DoublePropertyValue valueOf(DocumentObject owner);

    public abstract void addListener(DocumentObject owner, ValueListener listener);

    public abstract void removeListener(DocumentObject owner, ValueListener listener);

    /**
     * All three views return the one valueOf result, so a subclass supplies its wrapper only in
     * valueOf.
     */
    public ObservableValue observableValueOf(DocumentObject owner) {
        return valueOf(owner);
    }

    public SettableValue settableValueOf(DocumentObject owner) {
        return valueOf(owner);
    }

    public PropertyValue propertyValueOf(DocumentObject owner) {
        return valueOf(owner);
    }
}
