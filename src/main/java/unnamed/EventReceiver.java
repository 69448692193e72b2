/*
 * Declares a no-argument callback, run once the awaited event occurs.
 */
package unnamed;

/** Is told that an event it waits for occurred. */
public interface EventReceiver {
    void onEvent();
}
