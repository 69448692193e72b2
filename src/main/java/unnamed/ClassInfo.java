/*
 * Wraps an ObjectType and answers its name by asking the type.
 */
package unnamed;

/** The class a definition describes. */
public final class ClassInfo {
    private final ObjectType type;

    public ClassInfo(ObjectType type) {
        this.type = type;
    }

    public ObjectType getType() {
        return type;
    }

    public String getName() {
        return type.getName();
    }
}
