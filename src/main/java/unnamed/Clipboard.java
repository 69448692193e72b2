package unnamed;

/**
 * The document component holding the clipboard.
 */
public class Clipboard extends ContextHolder {

    public Clipboard() {
        super("clipboard");
    }
}
