/*
 * Holds one text and notifies every registered listener when setValue changes it. EventListener
 * and ChangeListener registrations share a single list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A text value, shown as a plain text; its listeners are told when it changes.
 */
public class StringValue implements Text, ObservableValue, Attribute<String> {
    private final List<EventListener> listeners = new ArrayList<>();
    private String value;

    public StringValue(String value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String get() {
        return value;
    }

    public void setValue(String value) {
        // Equal texts, nulls included, change nothing and fire no event.
        if (!java.util.Objects.equals(this.value, value)) {
            this.value = value;
            // Iterating over a copy lets a listener add or remove listeners during the event
            // without disturbing this loop.
            for (EventListener listener : listeners.toArray(new EventListener[0])) {
                listener.eventOccurred(this);
            }
        }
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addListener(ChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public String toString() {
        // Returns the raw text, which may be null.
        return value;
    }
}
