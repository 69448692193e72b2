package unnamed;

/** A widget that shows a node of the document. */
public class NodeWidget extends Widget {
    private Object node;

    public NodeWidget(Object node) {
        this.node = node;
    }

    public Object getNode() {
        return node;
    }
}
