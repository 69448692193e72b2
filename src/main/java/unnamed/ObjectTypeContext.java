/*
 * Wraps one ObjectType. The holder, registry and item getters all answer with that same type, and
 * the parent context is taken from the type's parent each time it is asked for.
 */
package unnamed;

/**
 * The values of an object type: the objects of that type and of its subtypes.
 */
public class ObjectTypeContext extends TypeContext {
    private final ObjectType type;

    public ObjectTypeContext(ObjectType type) {
        this.type = type;
    }

    public ObjectType getObjectType() {
        return type;
    }

    /** The type that holds this context. */
    public ObjectType getHolder() {
        return getObjectType();
    }

    public ObjectType getRegistry() {
        return getHolder();
    }

    /** The type this context describes. */
    public ObjectType getItem() {
        return type;
    }

    /** The context of the parent type, or null for a root type. */
    public ObjectTypeContext getParentRef() {
        // A root type, whose getParent is null, gives null instead of a context.
        return type.getParent() != null ? type.getParent().getContext() : null;
    }
}
