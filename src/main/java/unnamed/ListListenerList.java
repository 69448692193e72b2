/*
 * Keeps listeners in the order they were added and passes inserted and removed ranges to all of
 * them. The path argument plays no part in choosing which listeners are told.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The list listeners of one list member of an object. The member is no ObservableList, so the
 * events name none; the listeners read the member through the path they were added with.
 */
public class ListListenerList {
    private final List<ListListener> listeners = new ArrayList<>();

    public void addListener(Object path, ListListener listener) {
        // Duplicates are kept, so a listener added twice is told twice, and each removal takes
        // away one occurrence.
        listeners.add(listener);
    }

    public void removeListener(Object path, ListListener listener) {
        listeners.remove(listener);
    }

    public boolean isEmpty() {
        return listeners.isEmpty();
    }

    public void fireInserted(Object path, int index, int count) {
        // Iterates over a copy, so a listener may add or remove listeners while it is being told.
        for (ListListener listener : listeners.toArray(new ListListener[0])) {
            listener.insertedItems(null, index, count);
        }
    }

    public void fireRemoved(Object path, int index, int count) {
        for (ListListener listener : listeners.toArray(new ListListener[0])) {
            // Reports the removal before it happens, through aboutToRemoveItems.
            listener.aboutToRemoveItems(null, index, count);
        }
    }
}
