/*
 * Names an entity type and can hand out one shared instance, made on first use by createInstance,
 * which subclasses override.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of an entity: a named object type whose members are added when it is initialized.
 */
public class EntityType extends HostContext2 {
    private CoreNode sharedInstance;

    public EntityType(String name, int id) {
        super(name, id);
    }

    /** The one instance of a singleton entity type, made on first use. */
    public CoreNode getSharedInstance() {
        if (sharedInstance == null) {
            // If createInstance throws, the field stays null and the next call tries again.
            sharedInstance = createInstance();
        }
        return sharedInstance;
    }

    protected CoreNode createInstance() {
        // The default throws, so getSharedInstance fails for any type that does not override this.
        throw new UnsupportedOperationException("entity type " + getSimpleName() + " makes no instances");
    }
}
