/*
 * Carries a source and, for value changes, the new and old values. The one-argument constructor
 * leaves both values null, so nulls can mean a plain change or a value going to or from null.
 */
package unnamed;

/**
 * Tells that something about a source changed; a value change also carries the new and old
 * value.
 */
public class ChangeEvent {

    private final Object source;
    private final Object newValue;
    private final Object oldValue;

    public ChangeEvent(Object source) {
        this(source, null, null);
    }

    public ChangeEvent(Object source, Object newValue, Object oldValue) {
        this.source = source;
        this.newValue = newValue;
        this.oldValue = oldValue;
    }

    public Object getSource() {
        return source;
    }

    public Object getNewValue() {
        return newValue;
    }

    public Object getOldValue() {
        return oldValue;
    }
}
