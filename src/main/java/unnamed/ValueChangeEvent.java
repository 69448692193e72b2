package unnamed;

/**
 * Tells that the value a source refers to changed from the old value to the new one.
 */
public class ValueChangeEvent extends ChangeEvent {
    private final Object source;
    private final Object newValue;
    private final Object oldValue;

    public ValueChangeEvent(Object source, Object newValue, Object oldValue) {
        super(source, newValue, oldValue);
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

    public Object getValue() {
        return newValue;
    }

    public Object getOldValue() {
        return oldValue;
    }
}
