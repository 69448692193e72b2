/*
 * A context holder whose constructor passes the name clipboard to its base.
 */
package unnamed;

/**
 * The document component of the clipboard.
 */
public class Clipboard extends ContextHolder {

    public Clipboard() {
        super("clipboard");
    }
}
