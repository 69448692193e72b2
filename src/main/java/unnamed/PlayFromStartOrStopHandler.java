/*
 * Toggles the transport between stopped and playing from the start, choosing by whether it is
 * playing when run.
 */
package unnamed;

/** Stops while playing, else plays from the start. */
public class PlayFromStartOrStopHandler implements Runnable {
    private final DocumentView view;

    public PlayFromStartOrStopHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The transport is taken from the view's current document on each run, so the handler
        // follows a change of document.
        Transport transport = view.getDocument().getTransport();
        if (transport.getPlaying().getValue()) {
            transport.stop();
        } else {
            transport.playFromStart();
        }
    }
}
