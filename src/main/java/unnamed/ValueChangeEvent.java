/*
 * A ChangeEvent whose getValue reads the new value; note that the constructor takes the new value
 * before the old one.
 */
package unnamed;

/**
 * Tells that the value a source refers to changed from the old value to the new one.
 */
public class ValueChangeEvent extends ChangeEvent {

    public ValueChangeEvent(Object source, Object newValue, Object oldValue) {
        super(source, newValue, oldValue);
    }

    public Object getValue() {
        return getNewValue();
    }
}
