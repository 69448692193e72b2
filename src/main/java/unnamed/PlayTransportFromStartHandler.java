/*
 * Starts the transport from the start, whatever its current state.
 */
package unnamed;

/** Plays from the start. */
public class PlayTransportFromStartHandler implements Runnable {
    private final DocumentView view;

    public PlayTransportFromStartHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Taken from the view's current document on each run.
        Transport transport = view.getDocument().getTransport();
        transport.playFromStart();
    }
}
