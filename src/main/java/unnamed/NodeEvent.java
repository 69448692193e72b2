/*
 * Carries the object the event came from, fixed at construction.
 */
package unnamed;

/**
 * An event of a node, such as a parameter telling its listeners that it changed.
 */
public class NodeEvent {
    private final Object source;

    public NodeEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
