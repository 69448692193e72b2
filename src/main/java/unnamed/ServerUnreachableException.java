/*
 * An unchecked exception, so methods can throw it without declaring it.
 */
package unnamed;

/** The activation server could not be reached. */
public class ServerUnreachableException extends RuntimeException {
    public ServerUnreachableException(String message) {
        super(message);
    }
}
