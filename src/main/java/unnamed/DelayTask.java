/*
 * Pairs a delay in milliseconds with an optional timeout. The one-argument constructor leaves the
 * timeout null.
 */
package unnamed;

/**
 * A delay, in milliseconds, before a panel shows a state such as busy (InsertBrowserPanel.setDelay,
 * setTimeout), with the timeout it may take.
 */
public class DelayTask {
    private final long delay;
    private final TimeoutSpec timeout;

    public DelayTask(long delay) {
        this(delay, null);
    }

    public DelayTask(long delay, TimeoutSpec timeout) {
        this.delay = delay;
        this.timeout = timeout;
    }
}
