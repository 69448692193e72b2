/*
 * Static access to the node type, obtained from ServiceRegistry under the key "node" with a
 * supplier that builds it.
 */
package unnamed;

/** The base types that widget types take as their super types. */
public final class BaseTypes {
    private BaseTypes() {
    }

    /** The type of the nodes that a type's instances are. */
    public static ServiceRegistry.Type getNodeType() {
        return ServiceRegistry.type("node", () -> new ServiceRegistry.Type("node"));
    }
}
