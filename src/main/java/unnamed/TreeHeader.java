/*
 * A property named header, with no reset behavior of its own.
 */
package unnamed;

/** The header field of a tree column's cells. */
public class TreeHeader extends Property {

    public TreeHeader() {
        super("header", 0);
    }

    protected void resetState() {
    }
}
