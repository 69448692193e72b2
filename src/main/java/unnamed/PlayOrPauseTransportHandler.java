/*
 * Toggles the transport between paused and continued playback, choosing by whether it is playing
 * when run.
 */
package unnamed;

/** Pauses while playing, else continues. */
public class PlayOrPauseTransportHandler implements Runnable {
    private final DocumentView view;

    public PlayOrPauseTransportHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Looked up from the view's current document each run, as in the other transport handlers.
        Transport transport = view.getDocument().getTransport();
        if (transport.getPlaying().getValue()) {
            transport.pause();
        } else {
            transport.continuePlayback();
        }
    }
}
