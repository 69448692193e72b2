/*
 * Starts a full document view in a temporary home and checks how the layout's inspector panel
 * shows a track inspector as the track selection changes. The first test appends a track, selects
 * it by index and expects exactly one track inspector bound to that track, laid out at the top of
 * the panel. Triggering the focus-or-toggle action a second time then turns the inspector's
 * enabled setting off. The second test switches the selection between two audio tracks and expects
 * the same inspector widget to come back rather than a new one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class TrackInspectorJoinTest {

    @Test
    void selectingATrackShowsItsInspectorInTheLayoutsInspectorPanel(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        // The first trigger, before any selection, makes the inspector panel's view; the second
        // trigger near the end relies on it.
        Action focus = view.getActionTarget(DocumentView.FocusOrToggleInspectorAction);
        focus.trigger();
        ProjectDocument document = (ProjectDocument) view.getWindow().getDocument();
        TrackModel track = new TrackModel();
        document.getRootGroup().addTrack(track);

        // Selection is by row index, so count minus one is the track just appended; for example, a
        // count of 3 selects index 2.
        document.getUiState().getTrackSelection().select(document.getRootGroup().getTrackCount() - 1);
        InspectorPanel inspector = DocumentLayouts.getInspector();
        Widget shown = inspector.getChildren().stream().filter(TrackInspectorPanel.class::isInstance).findFirst().get();
        assertSame(track, ((TrackInspectorPanel) shown).getTrack());
        // the base hands the panel out as the registry's track inspector type resolves it
        assertSame(shown, ((InspectorTrackBase) shown).getPanelView());
        assertEquals(1, inspector.getChildren().stream().filter(TrackInspectorPanel.class::isInstance).count());
        // it sits at the top of the panel, above the view made when the panel was focused, which takes the rest
        view.setBounds(0, 0, 1280, 800);
        view.layout();
        assertEquals(0.0, shown.getY());
        focus.trigger(); // the focused inspector keeps its view, so its action hides it
        assertFalse(view.getSettings().getEnabledSetting(inspector.getId()).getValue());
    }

    @Test
    void selectingTracksOneAfterAnotherShowsEachTracksOwnInspectorAgain(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        ProjectDocument document = (ProjectDocument) view.getDocument();
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        TrackSelection selection = document.getUiState().getTrackSelection();
        InspectorPanel inspector = DocumentLayouts.getInspector();

        selection.select(0);
        Widget first = inspector.getChildren().stream().filter(TrackInspectorPanel.class::isInstance).findFirst().get();
        selection.select(1);
        selection.select(0);
        // a new inspector on each selection would leave the replaced one on its track, following it
        assertSame(first, inspector.getChildren().stream().filter(TrackInspectorPanel.class::isInstance).findFirst().get());
    }
}
