/*
 * An observable number that tells its listeners of each change with both the new value and the old
 * one.
 */
package unnamed;

/** An observable number from 0 to 1, such as a position; listeners hear each change. */
public class NumberAttribute extends ListenedAttribute<Double> {
    private double value;

    @Override
    public Double get() {
        return value;
    }

    public void set(double value) {
        // Setting an equal value changes nothing and tells no one.
        if (this.value != value) {
            double old = this.value;
            this.value = value;
            listeners.fireValueChanged(this, value, old);
        }
    }
}
