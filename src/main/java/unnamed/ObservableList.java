/*
 * Wraps an ArrayList and reports each single-item change to the registered ListListener objects.
 * add notifies after the insertion, while remove and set notify both before and after, always with
 * a count of one. Listeners are told when they are added and when they are about to be removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that tells its list listeners of each range of items inserted, removed or replaced:
 * removals before and after they happen, replacements before and after, insertions after.
 */
public class ObservableList<T> extends java.util.AbstractList<T> {
    private final List<T> items = new ArrayList<>();
    private final List<ListListener> listeners = new ArrayList<>();

    public void addListListener(ListListener listener) {
        // The listener is added before addedAsListenerTo runs. Adding the same listener twice
        // makes it hear every change twice.
        listeners.add(listener);
        listener.addedAsListenerTo(this);
    }

    public void removeListListener(ListListener listener) {
        // The listener is told first, while it is still registered.
        listener.aboutToRemoveAsListenerFrom(this);
        listeners.remove(listener);
    }

    public void addListener(ListListener listener) {
        addListListener(listener);
    }

    public void removeListener(ListListener listener) {
        removeListListener(listener);
    }

    public int size() {
        return items.size();
    }

    public T get(int index) {
        return items.get(index);
    }

    public int indexOf(Object item) {
        return items.indexOf(item);
    }

    /**
     * AbstractList's add(T) appends by calling this with index size(), so plain appends are
     * reported too.
     */
    public void add(int index, T item) {
        items.add(index, item);
        // Listeners are iterated over a snapshot array, so a listener may add or remove listeners
        // while being notified without disturbing this loop.
        for (ListListener listener : listeners.toArray(new ListListener[0]))
            listener.insertedItems(this, index, 1);
    }

    public T remove(int index) {
        for (ListListener listener : listeners.toArray(new ListListener[0]))
            listener.aboutToRemoveItems(this, index, 1);
        T removed = items.remove(index);
        for (ListListener listener : listeners.toArray(new ListListener[0]))
            listener.removedItems(this, index, 1);
        return removed;
    }

    public T set(int index, T item) {
        for (ListListener listener : listeners.toArray(new ListListener[0]))
            listener.aboutToChangeItems(this, index, 1);
        T old = items.set(index, item);
        for (ListListener listener : listeners.toArray(new ListListener[0]))
            listener.changedItems(this, index, 1);
        return old;
    }
}
