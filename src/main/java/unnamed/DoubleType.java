/*
 * Single shared value type named "double"; the private constructor and two identical accessors
 * hand out the one instance.
 */
package unnamed;

/**
 * The type of double values.
 */
public class DoubleType extends ValueType {
    private static final DoubleType INSTANCE = new DoubleType();

    private DoubleType() {
        super("double");
    }

    public static DoubleType getInstance() {
        return INSTANCE;
    }

    public static DoubleType instance() {
        return INSTANCE;
    }
}
