/*
 * A value change event that carries the new and old display text and whose target is its source.
 */
package unnamed;

/**
 * Tells that the value of a target, a device's parameter, is now shown as another text.
 */
public class DisplayValueEvent extends ValueChangeEvent {

    public DisplayValueEvent(Object target, String value, String oldValue) {
        super(target, value, oldValue);
    }

    public Object getTarget() {
        return getSource();
    }
}
