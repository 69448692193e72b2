/*
 * Refreshes the view's cue-marker label on any value change it hears.
 */
package unnamed;

/** Keeps the view's cue-marker menu label in step with the cue markers' visibility. */
public class CueMarkerVisibilityListener implements ValueChangeListener {
    private final DocumentView view;

    public CueMarkerVisibilityListener(DocumentView view) {
        this.view = view;
    }

    @Override
    public void eventOccurred(Object event) {
        // The event itself is not read; every event leads to one label update.
        view.updateCueMarkerLabel();
    }
}
