/*
 * Listener interface that declares no methods.
 */
package unnamed;

public interface ViewEventListener {
}
