/*
 * On every UI state change, resyncs the view's time selection when some widget has focus, then
 * passes the selected track, the arranger's selected clip and the selected events to their
 * inspectors.
 */
package unnamed;

/**
 * Brings the view's time-selection state in step with the document's selection mode, and shows the
 * selected track's inspector, the inspector of the clip selected in the arranger and the selected
 * events' inspector.
 */
public class ArrangerListener implements UiStateListener {
    private final DocumentView view;

    public ArrangerListener(DocumentView view) {
        this.view = view;
    }

    @Override
    public void uiStateChanged(DocumentUiState state) {
        // With nothing focused the time selection stays as it was, but the three inspectors are
        // still updated.
        if (view.getFocusedWidget() != null) {
            view.syncTimeSelection();
        }
        DocumentLayouts.showTrackInspector(state.getTrackSelection().getSelectedTrack());
        DocumentLayouts.showClipInspector(view.getArrangerSelection().getSelectedClip());
        DocumentLayouts.showEventInspector(state.getSelectedEvents());
    }
}
