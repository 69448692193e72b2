package unnamed;

/** An attribute that keeps its own listeners, told of each change of its value. */
public abstract class ListenedAttribute<T> implements Attribute<T> {
    protected final ListenerList listeners = new ListenerList();

    @Override
    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    @Override
    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }

    /** Records each change of this value on the owner; undo and redo set it back through apply. */
    public void recordChangesOn(com.drarovan.ramona.core.ChangeContext owner, java.util.function.Consumer<T> apply) {
        recordChangesOn(owner, null, apply);
    }

    /** Records each change as above, undone under the name. */
    public void recordChangesOn(com.drarovan.ramona.core.ChangeContext owner, String name, java.util.function.Consumer<T> apply) {
        Object[] last = {get()};
        Object feature = com.drarovan.ramona.core.ChangeContext.<com.drarovan.ramona.core.ChangeContext, T>access(name, o -> get(), (o, v) -> apply.accept(v));
        addListener(event -> {
            owner.recordChange(feature, owner, last[0], get());
            last[0] = get();
        });
    }
}
