package unnamed;

/**
 * A node that contains other nodes.
 */
public interface NodeContainer {
}
