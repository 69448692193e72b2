package unnamed;

/**
 * The handle of a master node.
 */
public interface Handle {
}
