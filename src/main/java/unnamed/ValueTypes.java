/*
 * Static-only holder, never instantiated, whose noteKey hands out the shared IntegerType instance.
 */
package unnamed;

/**
 * The value types of the model's common fields.
 */
public final class ValueTypes {
    private ValueTypes() {
    }

    /** A note key is an integer, 0 to 127. */
    public static ValueType noteKey() {
        return IntegerType.instance();
    }
}
