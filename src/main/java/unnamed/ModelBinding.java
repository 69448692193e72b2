/*
 * Marker interface for model bindings; it declares no members.
 */
package unnamed;

public interface ModelBinding {
}
