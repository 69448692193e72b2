/*
 * Makes two checks on the mixer's track header. Built straight from a group track, it shows one
 * header panel per sub track, passes setActive on to them, and clones through its registered type.
 * Inside a running view, keys pressed on the window while the header's name label has focus rename
 * the track, with each key its own undo step.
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
class MixerTrackHeaderTest {

    @Test
    void aGroupsMixerHeaderShowsItsSubTracksHeadersAndPassesItsActiveStateOn() {
        TrackModel group = new TrackModel();
        TrackModel child = new TrackModel();
        group.getGroupState().getChildren().add(child);
        MixerTrackHeader header = MixerTrackHeader.create(group, new HeaderSettings(), null);

        List<Widget> subs = WidgetSearch.findAll(header, TrackHeaderPanel.class);
        assertEquals(1, subs.size());
        assertSame(child, ((TrackHeaderPanel) subs.get(0)).getItem());
        // The active state set on the group header reaches the sub track's panel.
        header.setActive(true);
        assertTrue(subs.get(0).activeProperty().get());

        Object copy = header.clone();
        assertInstanceOf(MixerTrackHeader.class, copy);
        assertSame(ServiceRegistry.mixerTrackHeaderWidget(), ((MixerTrackHeader) copy).getPanelWidgetType());
    }

    @Test
    void keysTypedThroughTheWindowIntoTheFocusedNameRenameTheTrackEachAnUndoStep(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        view.getActionTarget(DocumentView.modeAction(2)).trigger();
        TrackModel track = (TrackModel) ((ProjectDocument) view.getDocument()).getRootGroup().getTrack(0);
        MixerTrackHeader header = (MixerTrackHeader) WidgetSearch.findAll(view.getWindow().getView((Panel) view.findSelectableItem(MixerPanel.class)),
                MixerTrackHeader.class).stream().filter(h -> ((MixerTrackHeader) h).getTrack() == track).findFirst().get();
        // Focus decides where the window sends the key presses below.
        header.getNameLabel().requestFocus();
        com.drarovan.windowing_system.Window window = view.getWindow().getWindow();
        window.pressKey("X", ModifierKeys.of(ModifierKeys.Key.SHIFT)); // what is typed takes the place of the name
        window.pressKey("Space", ModifierKeys.NONE);
        window.pressKey("Y", ModifierKeys.NONE);
        // Shift gives the capital X, Space a blank and the plain Y a lower-case y.
        assertEquals("X y", track.getName());
        // One undo takes back only the last key, the y.
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals("X ", track.getName());
        window.pressKey("Z", ModifierKeys.NONE); // typed after the name the undo shows
        // Typing goes on from the name the undo restored.
        assertEquals("X z", track.getName());
    }
}
