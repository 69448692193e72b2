/*
 * Declares the delay property with id 0; initDelayField is an empty hook a subclass may fill.
 */
package unnamed;

/** The delay member of the delay compensation atom. */
public class DelayField extends Property {
    public DelayField() {
        super("delay", 0);
    }

    /** Runs once the field is added to its type. */
    protected void initDelayField() {
    }
}
