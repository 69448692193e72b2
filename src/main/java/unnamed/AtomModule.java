/*
 * Keeps a module's name, its registered parts in registration order, its dependencies with each
 * module listed once, and links to a parent host and a context host. Sub-modules and atoms share
 * the one parts list. Setting the metadata module also records it as a dependency.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A named module of the program (the core, the library, the protocol, the common atoms): it holds
 * its parts in the order they are registered, sits in a module host, and knows the modules it
 * depends on.
 */
public class AtomModule {
    private final String name;
    private final List<Object> parts = new ArrayList<>();
    private final List<AtomModule> dependencies = new ArrayList<>();
    /**
     * Set only through the package-private setParent; getParent and getContainer both return it.
     */
    private ModuleHost parent;
    private ModuleHost context;
    private AtomModule metadata;

    protected AtomModule(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The host this module was added to. */
    public ModuleHost getParent() {
        return parent;
    }

    public ModuleHost getContainer() {
        return parent;
    }

    void setParent(ModuleHost parent) {
        this.parent = parent;
    }

    public ModuleHost getContext() {
        return context;
    }

    public void setContext(ModuleHost context) {
        this.context = context;
    }

    public void register(Object part) {
        parts.add(part);
    }

    public void addSubModule(Object module) {
        register(module);
    }

    public void addAtom(Object atom) {
        register(atom);
    }

    public void addDependency(AtomModule module) {
        // Null and already listed modules are ignored, so each dependency appears once, in the
        // order it was first added.
        if (module != null && !dependencies.contains(module)) {
            dependencies.add(module);
        }
    }


    public void setMetadata(AtomModule metadata) {
        this.metadata = metadata;
        // A metadata module that is replaced stays in the dependency list; only the new one is
        // added.
        addDependency(metadata);
    }
}
