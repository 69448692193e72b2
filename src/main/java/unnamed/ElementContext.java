package unnamed;

/**
 * Role of a context: the context an element's view is built in.
 */
public interface ElementContext {
}
