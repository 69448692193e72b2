package unnamed;

/**
 * Role of a context: the context an item is resolved in.
 */
public interface ItemContext {
}
