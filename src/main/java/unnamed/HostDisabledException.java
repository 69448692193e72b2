/*
 * Unchecked, carrying only a message, so callers need not declare it.
 */
package unnamed;

/** The server has disabled this computer. */
public class HostDisabledException extends RuntimeException {
    public HostDisabledException(String message) {
        super(message);
    }
}
