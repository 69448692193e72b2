package unnamed;

/**
 * The schema of a metadata node.
 */
public interface NodeSchema {
}
