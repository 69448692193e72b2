/*
 * A context holder created with the name transport_bar.
 */
package unnamed;

/**
 * The transport bar component of a document.
 */
public class TransportBar extends ContextHolder {

    public TransportBar() {
        super("transport_bar");
    }
}
