/*
 * Maps names to packages in insertion order. Adding a package also points that package's registry
 * field back at this registry.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the installed model packages by name; a package finds the packages it depends on here.
 */
public class PackageRegistry {
    private final Map<String, ModelPackage> packages = new LinkedHashMap<>();

    /** The package of this name, or null. */
    public ModelPackage findPackage(String name) {
        return packages.get(name);
    }

    public void addPackage(ModelPackage modelPackage) {
        // Checked only when assertions are enabled; otherwise a duplicate name replaces the
        // earlier package.
        assert findPackage(modelPackage.getName()) == null;
        packages.put(modelPackage.getName(), modelPackage);
        modelPackage.registry = this;
    }
}
