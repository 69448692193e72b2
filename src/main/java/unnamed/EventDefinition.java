/*
 * Base for an event member of a type: it keeps a name, through its holder superclass, and a
 * numeric id. Subclasses say how an event is built from arguments, delivered to an owner and
 * listened for on it.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * An event that the objects of a type send, as one of the type's members. Setting its value on an
 * object delivers the event there, and the object tells its listeners.
 */
public abstract class EventDefinition extends ContextHolder {
    private final int id;

    protected EventDefinition(String name, int id) {
        super(name);
        this.id = id;
        // initDefaults runs inside this constructor, before a subclass's own field initialisers,
        // so an override must not rely on those fields.
        initDefaults();
    }

    public int getId() {
        return id;
    }

    /** Sets the event's attributes. */
    protected void initDefaults() {
    }

    public abstract DataType getDataType();

    /** The event sent to the owner, made from the arguments. */
    public abstract Object createInstance(ModelObject owner, Object[] args);

    /** Delivers the event to the owner. */
    public abstract void setValue(ModelObject owner, Object data);

    public abstract void addListener(ModelObject owner, ChangeListener callback);

    public abstract void removeListener(ModelObject owner, ChangeListener callback);
}
