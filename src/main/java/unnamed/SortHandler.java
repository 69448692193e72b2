/*
 * Registers a property member named comparator with id 0; resetState does nothing.
 */
package unnamed;

/** The field of a tree column's cells that orders their rows: the comparator. */
public class SortHandler extends Property {

    public SortHandler() {
        super("comparator", 0);
    }

    protected void resetState() {
    }
}
