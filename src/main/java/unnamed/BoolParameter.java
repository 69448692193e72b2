/*
 * Contract for a named parameter that may be settable and observable, exposing its value as an
 * Object plus change listeners.
 */
package unnamed;

/**
 * A parameter of an item found by name: whether it can be set and observed, its value, and the
 * listeners of its changes.
 */
public interface BoolParameter {

    boolean isSettable();

    boolean isObservable();

    Object getValue();

    void setValue(Object value);

    /**
     * The typed overloads box their argument and forward to setValue(Object), so an implementation
     * writes only that one; setValue(true) picks the boolean overload at compile time.
     */
    default void setValue(boolean value) {
        setValue((Object) value);
    }

    default void setValue(String value) {
        setValue((Object) value);
    }

    default void setValue(Color value) {
        setValue((Object) value);
    }

    void addListener(ChangeListener listener);

    void removeListener(ChangeListener listener);
}
