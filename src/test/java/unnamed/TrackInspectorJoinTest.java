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
        Action focus = view.getActionTarget(DocumentView.FocusOrToggleInspectorAction);
        focus.trigger();
        ProjectDocument document = (ProjectDocument) view.getWindow().getDocument();
        TrackModel track = new TrackModel();
        document.getRootGroup().addTrack(track);

        document.getUiState().getTrackSelection().select(document.getRootGroup().getTrackCount() - 1);
        InspectorPanel inspector = DocumentLayouts.getInspector();
        Widget shown = inspector.getChild(inspector.getChildCount() - 1);
        assertSame(track, ((TrackInspectorPanel) shown).getTrack());
        assertEquals(1, inspector.getChildren().stream().filter(TrackInspectorPanel.class::isInstance).count());
        focus.trigger(); // the focused inspector keeps its view, so its action hides it
        assertFalse(view.getSettings().getEnabledSetting(inspector.getId()).getValue());
    }
}
