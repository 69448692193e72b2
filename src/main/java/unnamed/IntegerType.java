/*
 * Creates one instance when the class loads, and the private constructor keeps it the only one.
 * All three accessors return it.
 */
package unnamed;

/**
 * The type of int values.
 */
public class IntegerType extends ValueType {
    private static final IntegerType INSTANCE = new IntegerType();

    private IntegerType() {
        super("integer");
    }

    public static IntegerType getInstance() {
        return INSTANCE;
    }

    public static IntegerType instance() {
        return INSTANCE;
    }

    public static IntegerType get() {
        return INSTANCE;
    }
}
