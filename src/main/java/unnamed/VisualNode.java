package unnamed;

/**
 * A node of the visual tree.
 */
public interface VisualNode {
}
