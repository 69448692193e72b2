/*
 * Gives read access and listener registration for one value, with default methods that hook the
 * attribute into a change context's undo record.
 */
package unnamed;

/**
 * An observable attribute: its current value, and listeners told of each change.
 */
public interface Attribute<T> {

    T get();

    void addListener(ChangeListener listener);

    void removeListener(ChangeListener listener);

    /** Records each change of this value on the owner; undo and redo set it back through apply. */
    default void recordChangesOn(com.drarovan.ramona.core.ChangeContext owner, java.util.function.Consumer<T> apply) {
        recordChangesOn(owner, null, apply);
    }

    /** Records each change as above, undone under the name. */
    default void recordChangesOn(com.drarovan.ramona.core.ChangeContext owner, String name, java.util.function.Consumer<T> apply) {
        // A one-element array lets the listener keep the previous value between changes. Each
        // change is recorded with the old and new values, and then the new value becomes the
        // remembered one.
        Object[] last = {get()};
        // The access reads the attribute's current value and writes through apply, ignoring the
        // object it is given.
        Object feature = com.drarovan.ramona.core.ChangeContext.<com.drarovan.ramona.core.ChangeContext, T>access(name, o -> get(), (o, v) -> apply.accept(v));
        addListener(event -> {
            owner.recordChange(feature, owner, last[0], get());
            last[0] = get();
        });
    }
}
