/*
 * Lets a caller step a filter's choice forward or back and read the chosen entry.
 */
package unnamed;

/** A filter that steps through its entries. */
public interface CategoryFilter {

    void selectNext();

    void selectPrevious();

    FilterItem getSelectedItem(int index);
}
