/*
 * Calls play on the transport given at construction each time the handler runs.
 */
package unnamed;

/** A click of the transport panel's play button plays the transport. */
public class PlayClickHandler implements Runnable {
    private final Transport transport;

    public PlayClickHandler(TransportPanel panel, Transport transport) {
        this.transport = transport;
    }

    @Override
    public void run() {
        // The transport is fixed when the handler is made and is never looked up again.
        transport.play();
    }
}
