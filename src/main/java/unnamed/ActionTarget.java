/*
 * Adds refresh to Runnable; Action implements both and uses refresh to update its enabled state.
 */
package unnamed;

/** What a command action works on: a view refreshes it, and it runs as a button's action. */
public interface ActionTarget extends Runnable {

    void refresh();
}
