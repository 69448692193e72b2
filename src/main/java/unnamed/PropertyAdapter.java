/*
 * Forwards get and the listener calls to the wrapped attribute; it keeps no value or listeners
 * itself, so a listener added here lives on the wrapped attribute.
 */
package unnamed;

/** A model value as a widget binds it: reading it and passing on its listeners. */
public class PropertyAdapter<T> implements Attribute<T> {
    private final Attribute<T> value;

    public PropertyAdapter(Attribute<T> value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value.get();
    }

    @Override
    public void addListener(ChangeListener listener) {
        value.addListener(listener);
    }

    @Override
    public void removeListener(ChangeListener listener) {
        value.removeListener(listener);
    }
}
