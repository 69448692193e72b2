/*
 * Provides the single boolean value type, named "boolean", through two equivalent accessors; the
 * private constructor keeps it unique.
 */
package unnamed;

/**
 * The type of boolean values.
 */
public class BooleanType extends ValueType {
    private static final BooleanType INSTANCE = new BooleanType();

    private BooleanType() {
        super("boolean");
    }

    public static BooleanType getInstance() {
        return INSTANCE;
    }

    public static BooleanType instance() {
        return INSTANCE;
    }
}
