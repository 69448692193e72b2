/*
 * Keeps modules under unique names in a LinkedHashMap, so iteration follows insertion order.
 * findModule, findComponent and getModule are one lookup that returns null for an unknown name,
 * and getContext returns the host itself.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the program's modules by name. A module added here gets this host as its parent; the
 * modules reach each other through it.
 */
public class ModuleHost implements ModuleTree {
    private final Map<String, AtomModule> modules = new LinkedHashMap<>();

    /** The module of this name, or null. */
    public AtomModule findModule(String name) {
        return modules.get(name);
    }

    public AtomModule findComponent(String name) {
        return findModule(name);
    }

    public AtomModule getModule(String name) {
        return findModule(name);
    }

    /** Adds module under its name; a host holds one module of a name. */
    public void addModule(AtomModule module) {
        // putIfAbsent checks and inserts in one step. A duplicate name throws, keeping the first
        // module and leaving the new one without this parent.
        if (modules.putIfAbsent(module.getName(), module) != null) {
            throw new IllegalStateException("A module named " + module.getName() + " is installed already");
        }
        module.setParent(this);
    }

    /** The context the modules of this host live in: the host itself. */
    public ModuleHost getContext() {
        return this;
    }
}
