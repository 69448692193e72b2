/*
 * A widget holding a node reference that getNode returns; nothing here sets it.
 */
package unnamed;

/** A widget that shows a node of the document. */
public class NodeWidget extends Widget {
    private Object node;

    public Object getNode() {
        return node;
    }
}
