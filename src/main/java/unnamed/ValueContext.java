/*
 * Wraps one final reference to a value; the value itself may be null or mutable.
 */
package unnamed;

/** A value handed to a member of an object as its hint or its default. */
public class ValueContext {
    private final Object value;

    public ValueContext(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
