/*
 * Holds one mutable double, starting at 100, that callers read and overwrite with no range check
 * or change notification.
 */
package unnamed;

/** The lane of a note view that shows and sets the value of the notes drawn. */
public class VelocityLane {
    private double value = 100;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
