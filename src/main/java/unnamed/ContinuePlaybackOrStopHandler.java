/*
 * Toggles the transport on each run. It reads the playing value at that moment, stops when it is
 * true and continues playback otherwise.
 */
package unnamed;

/** Stops while playing, else continues. */
public class ContinuePlaybackOrStopHandler implements Runnable {
    private final DocumentView view;

    public ContinuePlaybackOrStopHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The document and its transport are looked up afresh on every run rather than stored.
        Transport transport = view.getDocument().getTransport();
        if (transport.getPlaying().getValue()) {
            transport.stop();
        } else {
            transport.continuePlayback();
        }
    }
}
