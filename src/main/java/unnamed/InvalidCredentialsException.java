/*
 * This exception is unchecked, since it extends IllegalStateException, and it carries only the
 * message.
 */
package unnamed;

/** The server refused the user name or password. */
public class InvalidCredentialsException extends IllegalStateException {
    public InvalidCredentialsException(String message) {
        super(message);
    }
}
