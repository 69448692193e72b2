/*
 * Context holder registered under the key markers, with no state of its own.
 */
package unnamed;

/**
 * The markers component of a document.
 */
public class Markers extends ContextHolder {

    public Markers() {
        super("markers");
    }
}
