/*
 * A single value type registered under the name double_array. The private constructor leaves
 * instance() as the only way to get it.
 */
package unnamed;

/** The type of arrays of doubles. */
public class DoubleArrayType extends ValueType {
    private static final DoubleArrayType INSTANCE = new DoubleArrayType();

    private DoubleArrayType() {
        super("double_array");
    }

    public static DoubleArrayType instance() {
        return INSTANCE;
    }
}
