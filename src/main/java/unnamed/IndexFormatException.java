/*
 * Checked, so callers reading an index must handle a mismatch; it is built from either a message
 * or a cause.
 */
package unnamed;

/**
 * A search index file whose header or entries do not match its format.
 */
public class IndexFormatException extends Exception {

    public IndexFormatException(String message) {
        super(message);
    }

    public IndexFormatException(Throwable cause) {
        super(cause);
    }
}
