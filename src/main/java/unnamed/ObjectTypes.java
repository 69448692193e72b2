/*
 * Each getter asks ServiceRegistry for a type by its key, passing a supplier that builds a new
 * Type with the short name. The private constructor means no instances of this class are made.
 */
package unnamed;

/**
 * Object types of the item models, handed out by name through the type registry.
 */
public class ObjectTypes {
    private ObjectTypes() {}

    public static ObjectType getObjectType() {
        return ServiceRegistry.type("object_types.object_type", () -> new ServiceRegistry.Type("object_type"));
    }

    public static ObjectType sampleReference() {
        return ServiceRegistry.type("object_types.sample_reference", () -> new ServiceRegistry.Type("sample_reference"));
    }
}
