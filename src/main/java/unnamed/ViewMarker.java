/*
 * Marker interface that adds no members to ViewElement.
 */
package unnamed;

public interface ViewMarker extends ViewElement {
}
