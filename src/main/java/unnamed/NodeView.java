package unnamed;

/** A view of a node. */
public class NodeView extends Widget {
}
