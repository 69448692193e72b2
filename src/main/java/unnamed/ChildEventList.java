/*
 * Keeps the listeners of child lists as two parallel lists, lists and listeners, where the entries
 * at the same index form one registration. Registering appends to both lists, and unregistering
 * drops both entries at the listener's index. The register, unregister and fire variants are
 * aliases of addListener, removeListener, fireInserted and fireRemoved. Each fire method forwards
 * its list, index and count to every registered listener, in the order they were registered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one child list, each registered with the reference to the list it watches.
 * Firing walks a copy, so a listener may add or remove listeners while it is told.
 */
public class ChildEventList {

    /**
     * Always the same length as listeners, because entries are only added and removed in pairs.
     */
    private final List<Object> lists = new ArrayList<>();
    private final List<ChildListener> listeners = new ArrayList<>();

    public void addListener(Object list, ChildListener listener) {
        // The assert runs only when assertions are enabled; otherwise a null listener is stored
        // and fails when an event is fired.
        assert listener != null;
        lists.add(list);
        listeners.add(listener);
    }

    public void removeListener(Object list, ChildListener listener) {
        // Only the first registration of the listener is removed, whatever list it was registered
        // with. A listener registered twice stays once, and a listener never registered leaves
        // both lists unchanged.
        int index = listeners.indexOf(listener);
        if (index >= 0) {
            lists.remove(index);
            listeners.remove(index);
        }
    }

    public void register(Object list, ChildListener listener) {
        addListener(list, listener);
    }

    public void unregister(Object list, ChildListener listener) {
        removeListener(list, listener);
    }

    public boolean isEmpty() {
        return listeners.isEmpty();
    }

    public int size() {
        return listeners.size();
    }

    /**
     * Tells each listener that count children were inserted at index.
     */
    public void fireInserted(Object list, int index, int count) {
        // Because the array is taken before the loop, a listener added during firing misses this
        // event, and one removed during firing still hears it.
        for (ChildListener listener : listeners.toArray(new ChildListener[0])) {
            listener.childrenInserted(list, index, count);
        }
    }

    public void fireAdded(Object list, int index, int count) {
        fireInserted(list, index, count);
    }

    public void fireItemsAdded(Object list, int index, int count) {
        fireInserted(list, index, count);
    }

    public void fireChildrenAdded(Object list, int index, int count) {
        fireInserted(list, index, count);
    }

    public void fireItemsRemoved(Object list, int index, int count) {
        fireRemoved(list, index, count);
    }

    public void fireChildrenRemoved(Object list, int index, int count) {
        fireRemoved(list, index, count);
    }

    /**
     * Tells each listener that count children starting at index are being removed.
     */
    public void fireRemoved(Object list, int index, int count) {
        for (ChildListener listener : listeners.toArray(new ChildListener[0])) {
            listener.childrenRemoved(list, index, count);
        }
    }
}
