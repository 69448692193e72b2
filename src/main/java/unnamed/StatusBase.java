/*
 * Holds one value, which is null until setValue is called, and returns it as currentValue.
 */
package unnamed;

/** A status value: a value source whose current value its owner sets. */
public class StatusBase implements ValueSource {
    private Object value;

    public StatusBase() {
        // Runs before a subclass's own field initializers, so an overriding init sees those fields
        // unset.
        init();
    }

    /** Sets up the status; runs once, from the constructor. */
    protected void init() {
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public Object currentValue() {
        return value;
    }
}
