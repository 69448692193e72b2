/*
 * Static holder of one shared ReturnType that prints as "none"; none returns that same instance
 * every time.
 */
package unnamed;

/**
 * The return types of the commands that name no value type.
 */
public final class ReturnTypes {
    private static final ReturnType NONE = new ReturnType() {
        @Override
        public String toString() {
            return "none";
        }
    };

    private ReturnTypes() {}

    /** The return type of a command that returns nothing. */
    public static ReturnType none() {
        return NONE;
    }
}
