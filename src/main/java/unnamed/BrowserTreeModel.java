/*
 * A property built with the name "label" and 0 as its second argument. setUp is a hook whose body
 * is empty here.
 */
package unnamed;

/** The label property of the browser tree's nodes; label changes are told under it. */
public class BrowserTreeModel extends Property {
    public BrowserTreeModel() {
        super("label", 0);
    }

    /** Runs once the tree type has added the property. */
    protected void setUp() {
    }
}
