package unnamed;

/**
 * An item of a document that a header or mixer panel shows.
 */
public interface DocumentItem {
}
