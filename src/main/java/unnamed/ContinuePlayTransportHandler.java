/*
 * A runnable that, on each run, fetches the transport of the view's current document and tells it
 * to continue playback.
 */
package unnamed;

/** Continues playback from where it stopped. */
public class ContinuePlayTransportHandler implements Runnable {
    private final DocumentView view;

    public ContinuePlayTransportHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Transport transport = view.getDocument().getTransport();
        transport.continuePlayback();
    }
}
