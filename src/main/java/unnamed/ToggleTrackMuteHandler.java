/*
 * When run, calls toggleMute on the track selection in the document's UI state, so it acts on
 * whatever that selection holds.
 */
package unnamed;

/** Mutes or unmutes the selected track. */
public class ToggleTrackMuteHandler implements Runnable {
    private final DocumentView view;

    public ToggleTrackMuteHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.getDocument().getUiState().getTrackSelection().toggleMute();
    }
}
