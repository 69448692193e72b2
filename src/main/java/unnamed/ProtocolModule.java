/*
 * Adds a thin layer over AtomModule: addService forwards to register, and getOwner returns
 * getParent, so its result depends on where the module was added.
 */
package unnamed;

/**
 * A module that owns services: its subclass registers them with addService, in the order they are
 * started, and runs their passes once the module sits in its host.
 */
public class ProtocolModule extends AtomModule {
    protected ProtocolModule(String name) {
        super(name);
    }

    public void addService(Object service) {
        register(service);
    }

    /** The host the module was added to. */
    public ModuleHost getOwner() {
        return getParent();
    }
}
