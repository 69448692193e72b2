/*
 * Holds one value and sends each registered EventListener a ValueChangeEvent when setValue changes
 * it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An observable reference to an object: its listeners hear of each change, with the old and the new object.
 */
public class ObservableObject {
    private final List<EventListener> listeners = new ArrayList<>();
    private Object value;

    public Object getValue() {
        return value;
    }

    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        // Values are compared by identity: an equal but distinct object still notifies, while the
        // same object does nothing.
        if (this.value == value) {
            return;
        }
        // The event is built with the new value and then the old, before the field is overwritten.
        ValueChangeEvent event = new ValueChangeEvent(this, value, this.value);
        this.value = value;
        for (EventListener listener : listeners.toArray(new EventListener[0])) {
            listener.eventOccurred(event);
        }
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }
}
