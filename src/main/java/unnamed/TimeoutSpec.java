/*
 * Holds a timeout length in milliseconds, set once at construction.
 */
package unnamed;

/** How long a task may run before it counts as timed out, in milliseconds. */
public class TimeoutSpec {
    private final long millis;

    public TimeoutSpec(long millis) {
        this.millis = millis;
    }
}
