/*
 * Singleton value type named void; instance and get return the same object, so identity comparison
 * works with either.
 */
package unnamed;

/**
 * The type of the result of a command that returns nothing.
 */
public class VoidType extends ValueType implements ReturnType {
    private static final VoidType INSTANCE = new VoidType();

    private VoidType() {
        super("void");
    }

    public static VoidType instance() {
        return INSTANCE;
    }

    public static VoidType get() {
        return INSTANCE;
    }
}
