/*
 * A property named selected, with the number 0 and an empty reset hook.
 */
package unnamed;

/** The selection field of a tree column's cells. */
public class SelectionColumn extends Property {

    public SelectionColumn() {
        super("selected", 0);
    }

    protected void resetState() {
    }
}
