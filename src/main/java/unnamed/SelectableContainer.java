/*
 * Declares the one call that returns the container's current selection target.
 */
package unnamed;

/** A widget that holds a selection. */
public interface SelectableContainer {
    SelectionTarget getCurrentSelection();
}
