/*
 * Selects in two steps: setSelection only stores the pending value and tells no one, and commit
 * copies it to the current value and fires, so listeners see a value only after commit.
 */
package unnamed;

/**
 * A selection that is set first and made current by commit, which tells its listeners with the
 * committed value as the event's payload.
 */
public class FileSelectionModel {
    private final ListenerList events = new ListenerList();
    private Object pending;
    private Object value;

    public ListenerList getEvents() {
        return events;
    }

    public Object getValue() {
        return value;
    }

    public void setSelection(Object selection) {
        pending = selection;
    }

    public void commit() {
        value = pending;
        // Captured in a final local so the event keeps this commit's value. A commit with nothing
        // ever set fires null, and a repeated commit fires the same value again.
        final Object payload = value;
        events.fireEvent((Event) () -> payload);
    }
}
