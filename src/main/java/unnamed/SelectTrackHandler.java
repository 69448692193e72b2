/*
 * Selects a track by index through the track selection in the view's document UI state, passing
 * the index on unchanged.
 */
package unnamed;

/** Selects the track of an index. */
public class SelectTrackHandler implements java.util.function.IntConsumer {
    private final DocumentView view;

    public SelectTrackHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void accept(int index) {
        view.getDocument().getUiState().getTrackSelection().select(index);
    }
}
