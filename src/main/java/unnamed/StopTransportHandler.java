/*
 * Looks the transport up through the view's document on every run, so it stops the transport of
 * whichever document the view holds at that moment.
 */
package unnamed;

/** Stops the transport. */
public class StopTransportHandler implements Runnable {
    private final DocumentView view;

    public StopTransportHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Transport transport = view.getDocument().getTransport();
        transport.stop();
    }
}
