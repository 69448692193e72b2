/*
 * The single type that stands for no value; the private constructor means instance() is the only
 * way to get it.
 */
package unnamed;

/** The type of no value, the return type of a method that gives nothing back. */
public class NullType extends ValueType {
    private static final NullType INSTANCE = new NullType();

    private NullType() {
        super("null");
    }

    public static NullType instance() {
        return INSTANCE;
    }
}
