/*
 * Keeps one AutomationPanel in step with the document's selected track. A UI-state listener calls
 * show on every change. show swaps the panel only when the selected track differs from the one
 * shown. It builds the new panel from a TrackAutomationContext over the view's single
 * AutomationStore, so automation settings persist across track switches.
 */
package unnamed;

/** The view of the automation editor: the items highlighted, and the automation panel of the document's selected track. */
public class AutomationEditorView extends HighlightView {
    private final AutomationStore store = new AutomationStore();
    private AutomationPanel panel;
    private Track shown;

    /** The view of the document's automation: it shows the selected track's panel, made again when another track is selected. */
    public static AutomationEditorView create(com.drarovan.flt.document.core.iface.ProjectDocument document) {
        AutomationEditorView view = new AutomationEditorView();
        UiStateListener follow = state -> view.show((ProjectDocument) document, state.getTrackSelection().getSelectedTrack());
        document.getUiState().addListener(follow);
        // Called once by hand, so the view shows the current selection before any change arrives.
        follow.uiStateChanged(document.getUiState());
        return view;
    }

    private void show(ProjectDocument document, Track track) {
        // This is an identity check: repeated UI-state events for the same track leave the panel
        // and its state untouched.
        if (track == shown) {
            return;
        }
        shown = track;
        if (panel != null) {
            remove(panel);
        }
        // A null selection, or a track that is not a TrackModel, leaves no panel.
        panel = track instanceof TrackModel ? AutomationPanel.create(new TrackAutomationContext(document, store, (TrackModel) track)) : null;
        if (panel != null) {
            addChild(panel, 0);
        }
    }

    /** The panel of the selected track; null while no track is selected. */
    public AutomationPanel getAutomationPanel() {
        return panel;
    }
}
