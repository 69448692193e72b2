package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class ArrangerTrackIoWidgetTest {

    @Test
    void headerRowButtonsSwitchTheTrackChannel() {
        TrackModel track = new TrackModel();
        ArrangerTrackIoWidget row = ArrangerTrackIoWidget.create(track, false, false);

        row.muteButton.press();
        assertEquals(1.0, track.getChannelStrip().getMute().getValue());
        track.getChannelStrip().getSolo().setValue(1.0);
        assertTrue(row.soloButton.isSelected());
    }

    @Test
    void theContainerNameLabelFollowsARenameOfTheGroup() {
        GroupTrack group = new GroupTrack(ProjectDocument.create());
        group.setName("Drums");
        TrackModel track = new TrackModel();
        group.addTrack(track);
        ArrangerTrackIoWidget row = ArrangerTrackIoWidget.create(track, true, false);
        TextLabel label = (TextLabel) WidgetSearch.findAll(row, TextLabel.class).get(0);

        assertEquals("Drums", label.getText());
        group.setName("Percussion");
        assertEquals("Percussion", label.getText());
    }

    @Test
    void clickingARowSelectsTheGroupOfItsTrack(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        ProjectDocument document = (ProjectDocument) view.getDocument();
        GroupTrack group = document.getRootGroup().createGroup();
        document.getRootGroup().addTrack(new TrackModel());
        document.getRootGroup().addTrack(group);
        TrackModel track = new TrackModel();
        group.addTrack(track);
        ArrangerTrackIoWidget row = ArrangerTrackIoWidget.create(track, false, false);
        view.add(row);

        row.onClicked(new ClickEvent());
        assertSame(group, document.getSelectionState().getSelectedTracks().get().getTrack(0));
    }
}
