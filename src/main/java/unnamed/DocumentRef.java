package unnamed;

/**
 * A request as the document sees it: the object it names by id.
 */
public interface DocumentRef {
}
