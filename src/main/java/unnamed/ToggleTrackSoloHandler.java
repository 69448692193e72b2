/*
 * When run, calls toggleSolo on the track selection in the document's UI state, so it acts on
 * whatever that selection holds.
 */
package unnamed;

/** Solos or unsolos the selected track. */
public class ToggleTrackSoloHandler implements Runnable {
    private final DocumentView view;

    public ToggleTrackSoloHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.getDocument().getUiState().getTrackSelection().toggleSolo();
    }
}
