/*
 * Holds a mutable int that starts at 0.
 */
package unnamed;

/**
 * An integer value object; the default one is shared as the prototype of the value type.
 */
public class IntegerValue implements com.drarovan.ramona.core.DataObject {
    private static final IntegerValue defaultValue = new IntegerValue();
    private int value;

    public static IntegerValue getDefault() {
        return defaultValue;
    }

    public int get() {
        return value;
    }

    /**
     * Calling set on the shared default changes what every caller of getDefault reads.
     */
    public void set(int value) {
        this.value = value;
    }
}
