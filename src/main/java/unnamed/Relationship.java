/*
 * A single-valued relationship. hasMaxCount is always true and getMaxCount always 1. Only whether
 * it is optional varies, and that is fixed at construction.
 */
package unnamed;

/**
 * A property that holds one object of another type.
 */
public class Relationship extends ParentRef {
    private final boolean optional;

    public Relationship(String name, int id, ReferenceStrength strength, String inverseName, boolean isAbstract,
            boolean optional) {
        super(name, id, strength, inverseName, isAbstract);
        this.optional = optional;
    }

    @Override
    public boolean isOptional() {
        return optional;
    }

    @Override
    public boolean hasMaxCount() {
        return true;
    }

    @Override
    public int getMaxCount() {
        return 1;
    }
}
