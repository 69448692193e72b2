/*
 * Maps each namespace by name in the order added. In add, it also links the namespace back to this
 * registry and hands its schema to the type system.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The namespaces of the program by name; each one's schema joins the type system. */
public class NamespaceRegistry {
    private final Map<String, Namespace> namespaces = new LinkedHashMap<>();
    private final TypeSystem typeSystem;

    public NamespaceRegistry(TypeSystem typeSystem) {
        this.typeSystem = typeSystem;
    }

    public void add(Namespace namespace) {
        // A second namespace with the same name replaces the map entry but keeps the first one's
        // position in the order.
        namespaces.put(namespace.getName(), namespace);
        namespace.setRegistry(this);
        typeSystem.addSchema(namespace.getSchema());
    }

    /** The namespace of that name, or null. */
    public Namespace find(String name) {
        return namespaces.get(name);
    }
}
