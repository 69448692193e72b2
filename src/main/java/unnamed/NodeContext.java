package unnamed;

/**
 * Role of a context: the context a node is resolved in.
 */
public interface NodeContext {
}
