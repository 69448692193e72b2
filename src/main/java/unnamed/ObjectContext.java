package unnamed;

/**
 * Role of a context: the context an object is resolved in.
 */
public interface ObjectContext {
}
