package unnamed;

/**
 * The class of a document object, as a device bridge reports it.
 */
public interface DocumentObjectClass {
}
