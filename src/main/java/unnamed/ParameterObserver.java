/*
 * Marker subtype of ParameterWatcher that adds no members of its own.
 */
package unnamed;

public interface ParameterObserver extends ParameterWatcher {
}
