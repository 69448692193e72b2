/*
 * Singleton result type: the private constructor leaves getInstance's shared object as the only
 * instance.
 */
package unnamed;

/** The result type of an action that gives no result. */
public final class VoidResultType implements ResultType {
    private static final VoidResultType INSTANCE = new VoidResultType();

    private VoidResultType() {
    }

    public static VoidResultType getInstance() {
        return INSTANCE;
    }
}
