/*
 * Has one method, so ListView builds a cell from a lambda that returns the item.
 */
package unnamed;

/** A cell of a list view, showing one item of the list. */
public interface ListCell {
    Object getItem();
}
