/*
 * A property named filter whose resetState hook does nothing.
 */
package unnamed;

/** The filter field of a tree column's cells. */
public class ColumnFilter extends Property {

    public ColumnFilter() {
        super("filter", 0);
    }

    protected void resetState() {
    }
}
