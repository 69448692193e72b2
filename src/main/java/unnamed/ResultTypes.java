/*
 * Static holder; none always returns the shared ResultType.DEFAULT instance.
 */
package unnamed;

/**
 * The result types of the actions that name no value type.
 */
public final class ResultTypes {
    private ResultTypes() {}

    /** The result type of an action that gives no result. */
    public static ResultType none() {
        return ResultType.DEFAULT;
    }
}
