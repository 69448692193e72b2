/*
 * Holds no state of its own; it passes the name "thumbnails" to ContextHolder.
 */
package unnamed;

/**
 * The thumbnail component of a document.
 */
public class Thumbnails extends ContextHolder {

    public Thumbnails() {
        super("thumbnails");
    }
}
