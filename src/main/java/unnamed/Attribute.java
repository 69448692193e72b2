package unnamed;

/**
 * An observable attribute: its current value, and listeners told of each change.
 */
public interface Attribute<T> {

    T get();

    void addListener(ChangeListener listener);

    void removeListener(ChangeListener listener);
}
