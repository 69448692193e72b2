/*
 * A named package of object types that collects its classes and the packages it depends on, in the
 * order they are added, keeping duplicates. Its registry field can be set by other classes in this
 * package and is null until then.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A named package of object types, installed in a package registry, with the packages it builds on.
 */
public class ModelPackage {
    private final String name;
    private final List<ObjectType> classes = new ArrayList<>();
    private final List<ModelPackage> dependencies = new ArrayList<>();
    PackageRegistry registry;

    public ModelPackage(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The registry the package was added to, or null. */
    public PackageRegistry getRegistry() {
        return registry;
    }

    public void addClass(ObjectType type) {
        classes.add(type);
    }

    protected void addDependency(ModelPackage modelPackage) {
        assert modelPackage != null;
        dependencies.add(modelPackage);
    }
}
