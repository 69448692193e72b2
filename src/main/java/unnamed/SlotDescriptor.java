/*
 * Abstract parent reference that describes a slot; it adds nothing to ParentRef and passes the
 * name, id, strength, inverse name and abstract flag straight through.
 */
package unnamed;

/**
 * The feature of a slot: an object held in a slot is linked to its holder under it.
 */
public abstract class SlotDescriptor extends ParentRef {

    protected SlotDescriptor(String name, int id, ReferenceStrength strength, String inverseName,
            boolean isAbstract) {
        super(name, id, strength, inverseName, isAbstract);
    }
}
