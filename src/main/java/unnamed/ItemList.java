/*
 * Extends ArrayList so one object can serve as both a ListValue and Children, with the list itself
 * as its value. Each add, successful remove, clear and setValue fires one event, with the list as
 * its source, to the value listeners. List listeners are refused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list of items, such as the buses of an audio device or the entries of a bundle. As a ListValue
 * it can be read by index and set as a whole; its value listeners hear when an item is added, the
 * list is cleared or set.
 */
public class ItemList<T> extends ArrayList<T> implements ListValue, Children<T> {
    private final ListenerList listeners = new ListenerList();

    @Override
    public boolean isSettable() {
        return true;
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isModifiable() {
        return true;
    }

    @Override
    public void addListener(ValueListener listener) {
        listeners.addListener(listener);
    }

    @Override
    public void removeListener(ValueListener listener) {
        listeners.removeListener(listener);
    }

    @Override
    public boolean add(T item) {
        // Always returns true and fires after the item is in, so listeners see the new size.
        super.add(item);
        listeners.fireEvent(this);
        return true;
    }

    @Override
    public boolean remove(Object item) {
        boolean removed = super.remove(item);
        if (removed) {
            listeners.fireEvent(this);
        }
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        listeners.fireEvent(this);
    }

    @Override
    public void addListListener(ListListener listener) {
        // Registering or removing a list listener always throws, so only value listeners can be
        // used.
        throw new IllegalStateException();
    }

    @Override
    public void removeListListener(ListListener listener) {
        throw new IllegalStateException();
    }

    @Override
    public long longSize() {
        return size();
    }

    @Override
    public Object getAt(long index) {
        // The index is cast to int, and longSize is just size.
        return get((int) index);
    }

    @Override
    public Object getValue() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        // super.clear keeps this step from firing its own clear event, so the event at the end is
        // the only one. The value must be a Collection of items.
        super.clear();
        addAll((Collection<? extends T>) value);
        listeners.fireEvent(this);
    }
}
