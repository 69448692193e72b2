package unnamed;

/**
 * Access to a document, as an editor or device binding gives it.
 */
public interface DocumentAccess {
}
