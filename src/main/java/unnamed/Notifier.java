/*
 * A document component held in a context under the key "notifier".
 */
package unnamed;

/**
 * The notifier component of a document.
 */
public class Notifier extends ContextHolder {

    public Notifier() {
        super("notifier");
    }
}
