/*
 * A value change event whose source is the target; getTarget simply returns that source.
 */
package unnamed;

/**
 * Tells that the normalized value (0 to 1) of a target, a device's parameter, changed.
 */
public class NormalizedValueEvent extends ValueChangeEvent {

    public NormalizedValueEvent(Object target, Double value, Double oldValue) {
        super(target, value, oldValue);
    }

    public Object getTarget() {
        return getSource();
    }
}
