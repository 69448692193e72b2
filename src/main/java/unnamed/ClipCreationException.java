/*
 * A checked exception, so code making clips must catch or declare it.
 */
package unnamed;

/** A clip could not be made from what it was asked to hold, and why. */
public class ClipCreationException extends Exception {

    public ClipCreationException(String message) {
        super(message);
    }
}
