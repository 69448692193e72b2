/*
 * Marker interface for model change listeners; it declares no members.
 */
package unnamed;

public interface ModelChangeListener {
}
