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
}
