/*
 * Static accessors that fetch shared types from ServiceRegistry by key, each passing a supplier
 * that builds the type under its own name.
 */
package unnamed;

/**
 * Object types of list and tree items, handed out by name through the type registry.
 */
public class ItemTypes {
    /**
     * The private constructor leaves only the static accessors in use.
     */
    private ItemTypes() {}

    public static ObjectType getObjectType() {
        return ServiceRegistry.type("item_types.object_type", () -> new ServiceRegistry.Type("object_type"));
    }

    /** The defaults of the columns of tables and trees. */
    public static PropertyDefault getDefaults() {
        return ServiceRegistry.type("item_types.defaults", () -> new ServiceRegistry.Type("item_defaults"));
    }
}
