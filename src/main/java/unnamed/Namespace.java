/*
 * Wraps a schema created under the namespace's name, so the name and the classes live in that
 * schema. The namespace adds a list of dependencies and a back reference to the registry it joins.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A named set of classes registered in a namespace registry, with the namespaces its classes depend
 * on. Its classes are the types of its schema.
 */
public class Namespace {
    private final Schema schema;
    private final List<Namespace> dependencies = new ArrayList<>();
    private NamespaceRegistry registry;

    public Namespace(String name) {
        schema = new Schema(name);
    }

    public String getName() {
        return schema.getName();
    }

    public Schema getSchema() {
        return schema;
    }

    public void addClass(ObjectType type) {
        schema.addType(type);
    }

    public void addDependency(Namespace namespace) {
        // Dependencies keep the order they are added in, and are not checked for duplicates or
        // cycles.
        dependencies.add(namespace);
    }

    public List<Namespace> getDependencies() {
        return dependencies;
    }

    public NamespaceRegistry getRegistry() {
        return registry;
    }

    void setRegistry(NamespaceRegistry registry) {
        this.registry = registry;
    }
}
