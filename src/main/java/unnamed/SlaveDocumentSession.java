/*
 * Holds a reference to a master document and the message of the last failure passed to fail.
 */
package unnamed;

/** A session that follows the master document of another session; it fails if none connects. */
public class SlaveDocumentSession {
    Object masterDocument;
    private String failure;

    void fail(String message) {
        failure = message;
    }
}
