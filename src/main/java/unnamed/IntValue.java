/*
 * Wraps an int that the constructor sets once and that never changes.
 */
package unnamed;

/**
 * A fixed int value, such as the constant side of a value binding.
 */
public class IntValue {
    private final int value;

    public IntValue(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }
}
