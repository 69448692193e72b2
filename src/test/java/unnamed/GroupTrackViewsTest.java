package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class GroupTrackViewsTest {

    @Test
    void aCreatedGroupIsSelectedWithItsInspectorAndShowsInTheArrangerAndTheMixer(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        ProjectDocument document = (ProjectDocument) view.getDocument();
        ArrangerView arranger = (ArrangerView) view.getWindow().getView((Panel) view.findSelectableItem(ArrangerPanel.class));
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        view.getActionTarget(DocumentView.CreateGroupTrackAction).trigger();
        GroupTrack group = (GroupTrack) document.getRootGroup().getTrack(1);

        Track selected = document.getUiState().getTrackSelection().getSelectedTrack();
        assertSame(group.getTrackModel(), selected);
        assertTrue(selected.getSelection().isSelected());
        assertTrue(DocumentLayouts.getInspector().getChildren().stream()
                .anyMatch(w -> w instanceof TrackInspectorPanel && ((TrackInspectorPanel) w).getTrack() == selected));
        assertNotNull(arranger.getTrackWidget().findTrackWidget((TrackModel) selected));

        // a track created with the group selected comes after it
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        assertSame(group, document.getRootGroup().getTrack(1));
        assertInstanceOf(TrackModel.class, document.getRootGroup().getTrack(2));

        view.getActionTarget(DocumentView.modeAction(2)).trigger();
        MixerView mixer = (MixerView) view.getWindow().getView((Panel) view.findSelectableItem(MixerPanel.class));
        assertNotNull(mixer.getStrip(group.getTrackModel()));
        view.getActionTarget(CommonActions.UNDO).trigger();
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertNull(mixer.getStrip(group.getTrackModel()));
        assertNull(arranger.getTrackWidget().findTrackWidget(group.getTrackModel()));
    }
}
