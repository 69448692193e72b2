/*
 * Keeps one instance, made when the class loads, behind a private constructor. instance always
 * returns it.
 */
package unnamed;

/**
 * The type of integer values of commands and byte values.
 */
public class IntegerValueType extends ValueType {
    private static final IntegerValueType INSTANCE = new IntegerValueType();

    private IntegerValueType() {
        super("integer_value");
    }

    public static IntegerValueType instance() {
        return INSTANCE;
    }
}
