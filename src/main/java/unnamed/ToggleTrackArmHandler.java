/*
 * When run, calls toggleArm on the track selection in the document's UI state, so it acts on
 * whatever that selection holds.
 */
package unnamed;

/** Arms or disarms the selected track for recording. */
public class ToggleTrackArmHandler implements Runnable {
    private final DocumentView view;

    public ToggleTrackArmHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.getDocument().getUiState().getTrackSelection().toggleArm();
    }
}
