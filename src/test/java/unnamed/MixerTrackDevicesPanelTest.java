/*
 * Switches a started document view to the mixer and follows the one track-devices panel it holds
 * as the project's root group changes. Creating an audio track adds a header for it that takes the
 * panel's active state. Folding the group hides the track headers and unselects the first icon
 * button in the header content. Removing the track from the group drops its headers again.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class MixerTrackDevicesPanelTest {

    @Test
    void theMixerListsTheTracksOfTheProjectGroupAsTheUserCreatesThem(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        view.getActionTarget(DocumentView.modeAction(2)).trigger();
        Widget mixer = view.getWindow().getView((Panel) view.findSelectableItem(MixerPanel.class));
        List<Widget> panels = WidgetSearch.findAll(mixer, MixerTrackDevicesPanel.class);
        assertEquals(1, panels.size());
        MixerTrackDevicesPanel panel = (MixerTrackDevicesPanel) panels.get(0);
        // The group has no tracks yet, so there are no track headers.
        assertTrue(WidgetSearch.findAll(panel, TrackHeaderPanel.class).isEmpty());

        // The panel is made active before the track exists, so the check below shows that a new
        // header inherits this state.
        panel.setActive(true);
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        TrackModel track = (TrackModel) ((ProjectDocument) view.getDocument()).getRootGroup().getTrack(0);
        List<Widget> headers = WidgetSearch.findAll(panel, TrackHeaderPanel.class);
        assertEquals(1, headers.size());
        // The header is bound to the very track model held at index 0 of the root group.
        assertSame(track, ((TrackHeaderPanel) headers.get(0)).getItem());
        // a track's header starts with the panel's active state
        assertTrue(headers.get(0).activeProperty().get());
        assertSame(track, ((MixerTrackHeader) WidgetSearch.findAll(panel, MixerTrackHeader.class).get(0)).getTrack());
        // the group header is made again with the track: the panel's name label is the one shown
        assertTrue(WidgetSearch.findAll(panel, NameLabel.class).contains(panel.getNameLabel()));

        // folding the group hides its tracks' headers and unselects the group's icon
        GroupTrack group = ((ProjectDocument) view.getDocument()).getRootGroup();
        group.getFoldState().expandedProperty().set(false);
        // The parent of the track range layout is the part that hides when the group folds.
        assertFalse(WidgetSearch.findAll(panel, TrackRangeLayout.class).get(0).getParent().isVisible());
        assertFalse(((IconButton) WidgetSearch.findAll(panel.getHeaderContent(), IconButton.class).get(0)).selectedProperty().get());

        // a track taken from the group leaves the mixer
        group.getEntries().remove(track);
        // Both the generic track header panel and the mixer header for the track are gone.
        assertTrue(WidgetSearch.findAll(panel, TrackHeaderPanel.class).isEmpty());
        assertTrue(WidgetSearch.findAll(panel, MixerTrackHeader.class).isEmpty());
    }
}
