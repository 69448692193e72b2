/*
 * Holds listeners in the order they were added, allows duplicates, and fires events to a snapshot
 * of the list. The static helpers keep one list per key in a map the caller owns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The listeners of one value or event source. Firing walks a copy of the list, so a listener may
 * add or remove listeners while it is told.
 */
public class ListenerList {
    private final List<EventListener> listeners = new ArrayList<>();

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        // Removes only the first equal occurrence.
        listeners.remove(listener);
    }

    /** Adds the listener to the list the map holds for the key, made on first use. */
    public static <K> void add(Map<K, ListenerList> lists, K key, EventListener listener) {
        // The first add for a key creates and stores its list; later adds reuse it.
        lists.computeIfAbsent(key, k -> new ListenerList()).addListener(listener);
    }

    /** Removes the listener from the list the map holds for the key, if there is one. */
    public static void remove(Map<?, ListenerList> lists, Object key, EventListener listener) {
        // A list left empty stays in the map.
        ListenerList list = lists.get(key);
        if (list != null) {
            list.removeListener(listener);
        }
    }

    public int getListenerCount() {
        return listeners.size();
    }

    @SuppressWarnings("unchecked")
    public void fireEvent(Object event) {
        // A listener that throws stops delivery to the ones after it.
        for (EventListener listener : listeners.toArray(new EventListener[0]))
            listener.eventOccurred(event);
    }

    /**
     * Tells each listener that the value that source refers to changed from oldValue to newValue.
     */
    public void fireValueChanged(Object source, Object newValue, Object oldValue) {
        // Skips building the event when nobody listens. The new value comes before the old one in
        // the argument order.
        if (!listeners.isEmpty())
            fireEvent(new ValueChangeEvent(source, newValue, oldValue));
    }
}
