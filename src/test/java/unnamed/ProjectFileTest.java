/*
 * Saves projects and preferences through a started program, then starts it again the way a user
 * would, with the file on the command line, and checks what the reopened window holds. The checks
 * cover the title, tracks, clips, notes, devices, loop, tempo, view mode and automation view
 * state. Further tests cover a save that cannot be written, an older file version, a malformed
 * file and a preference kept from one start to the next. restart calls ForgetApplication.forget
 * before Application.main, and each check reads the instance that this main call creates.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.flt.document_view_settings.DocumentViewMode;

@ExtendWith(ForgetApplication.class)
class ProjectFileTest {

    /** Starts again, as the user does, with the project file named on the command line; the window it opens. */
    private static DocumentWindow restart(File project) throws Exception {
        ForgetApplication.forget();
        Application.main(new String[] {project.getPath()});
        // This is the window that main opened for the project argument, or a new project's window
        // when the file cannot be read, as the malformed-file test shows.
        return Application.getInstance().getCurrentDocumentWindow();
    }

    private static List<String> titles(DocumentWindow window) {
        return ((ProjectDocument) window.getDocument()).getRootGroup().getEntries().stream()
                .map(track -> track instanceof GroupTrack ? ((GroupTrack) track).getName() : ((TrackModel) track).getName()).toList();
    }

    @Test
    void aSavedProjectOpensAsItWasWithItsViewMode(@TempDir Path home) throws Exception {
        // The song panel is opened to reach its SongPropertiesView, and that view's first
        // TextField sets the project title.
        Widget content = DocumentViewTest.editPanel(home, DocumentView.FocusOrToggleSongPanelAction, SongPanel.class);
        DocumentView view = content.findAncestor(DocumentView.class);
        SongPropertiesView song = (SongPropertiesView) ViewServices.find(content, SongPropertiesView.class);
        ((TextField) WidgetSearch.findAll(song, TextField.class).get(0)).setText("Night Drive");
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        view.getActionTarget(DocumentView.CreateEffectTrackAction).trigger();
        // Selecting track 0 makes the mute toggle act on the audio track only, so after reload
        // track 0 has mute 1.0 and track 1 has 0.0.
        view.getDocument().getUiState().getTrackSelection().select(0);
        view.getActionTarget(DocumentView.ToggleTrackMuteAction).trigger();
        // NoteClip.create(2, 4) gives a start offset of 2.0 and a length of 4.0, which the reload
        // check reads back.
        NoteClip clip = NoteClip.create(2, 4);
        clip.setName("Bass");
        clip.muteValue().set(true);
        clip.setFadeIn(0.5);
        // This note must come back with start 3, duration 1, velocity 0.5 and key 64.
        clip.getNotes().add(Note.create(3, 1, 0.5, 64));
        // The event is given the clip's note list and not kept anywhere else; the reload check
        // expects the notes to read non-audio then audio, so this AUDIO event is the second entry.
        new EventModel(clip.getNotes(), EventModel.AUDIO, 0, 2, 60);
        ArrangerDragTest.track(view, 0).getSlots().get(0).setClip(clip);
        // the track's devices, inserted as the program's insert action does, one with its pan changed
        Device pan = PanDevice.create();
        pan.getParameter("CONTENTS/Pan").setValue(0.75);
        ActionDefinition insert = (ActionDefinition) TypeRegistry.deviceChainType().findMemberByName("insert_device");
        // insert_device is looked up by name on the device chain type and invoked with a device
        // and false, which puts pan first and latency second.
        insert.invoke(DeviceChain.of(ArrangerDragTest.track(view, 0)), List.of(pan, false));
        insert.invoke(DeviceChain.of(ArrangerDragTest.track(view, 0)), List.of(StereoLatencyDevice.create(), false));
        // a loop of beats 2 to 6, set as the arranger's Loop Selection sets it
        view.getActionTarget(DocumentView.SelectTimeSelectionToolAction).trigger();
        ArrangerDragTest.drag(view, 6 * ArrangerDragTest.BEAT, 50, 3 * ArrangerDragTest.BEAT, 2 * ArrangerDragTest.BEAT);
        WindowCommandsTest.command(view, DocumentView.LoopSelectionAction).trigger();
        ((TempoField) WidgetSearch.findAll(view, TempoField.class).get(0)).setText("132");
        // The view mode is switched to the node named mix before the save, and the reopened
        // project must report mix.
        DocumentViewMode mode = (DocumentViewMode) view.getDocument().getUiState().getViewMode().get();
        mode.selectNode(DocumentType.getInstance().findNode("mix"));
        view.getActionTarget(DocumentView.CollectAndSaveAction).trigger();
        // With no file chosen earlier, the save goes to Untitled.flt in the home folder.
        File file = home.resolve("Untitled.flt").toFile();
        assertEquals(1, view.getDocumentModel().getSaveCount());

        DocumentWindow opened = restart(file);
        ProjectDocument project = (ProjectDocument) opened.getDocument();
        // The reopened project keeps the id it was saved with.
        assertEquals(view.getDocument().getId(), project.getId());
        assertEquals("Night Drive", project.getTitle().getValue());
        assertEquals(List.of("audio", "effect"), titles(opened));
        // The reloaded effect track is counted under the license level of the running program.
        assertEquals(1, new ProjectLimitationState(project, LicenseLevel.of(Application.getInstance().getLicensing())).getEffectTrackCount(), "the opened effect track counts against its own limit");
        NoteClip read = (NoteClip) ((TrackModel) project.getRootGroup().getTrack(0)).getSlots().get(0).getClip();
        assertEquals(List.of(2.0, 4.0, 0.5), List.of(read.getStartOffset(), read.getLength(), read.getFadeIn()));
        assertEquals("Bass", read.getName());
        assertEquals(List.of(1.0, 0.0), List.of(0, 1).stream()
                .map(i -> ((TrackModel) project.getRootGroup().getTrack(i)).getMute().getValue()).toList(), "the muted track stays muted");
        assertTrue(read.muteValue().getValue());
        EventModel note = read.getNotes().get(0);
        assertEquals(List.of(3.0, 1.0, 0.5, 64.0), List.of(note.getStart(), note.getDuration(), note.getVelocity(), note.getKeyModel().getValue()));
        assertEquals(List.of(false, true), read.getNotes().stream().map(EventModel::isAudio).toList(), "the audio event stays audio");
        LoopRegion loop = project.getArrangement().getLoop().getRegion();
        assertEquals(List.of(2.0, 6.0, true), List.of(loop.getStart(), loop.getEnd(), loop.getEnabled().getValue()));
        assertEquals("mix", ((DocumentViewMode) project.getUiState().getViewMode().get()).getName());
        // The tempo field shows 132 with two decimals.
        assertEquals("132.00", ((TempoField) WidgetSearch.findAll(opened.getViews().get(0), TempoField.class).get(0)).getText());
        // The window keeps the file it was opened from, and the save below goes there, giving a
        // count of 1 on the new document model.
        assertEquals(file, opened.getFile());
        // the opened project is saved again to its file
        DocumentView reopened = (DocumentView) opened.getViews().get(0);
        reopened.getActionTarget(DocumentView.CollectAndSaveAction).trigger();
        assertEquals(1, reopened.getDocumentModel().getSaveCount());
        // a track read has its device chain, which the device panel shows while the track is selected
        project.getUiState().getTrackSelection().select(0);
        // The device panel's view is fetched through the window, using the panel found among the
        // reopened view's selectable items.
        DeviceView devices = (DeviceView) opened.getView((Panel) reopened.findSelectableItem(DevicePanel.class));
        assertSame(project.getRootGroup().getTrack(0), devices.getChainPanel().getDeviceChain().getParent());
        // with the devices it was saved with, in order, of their kinds and with their values
        List<?> onTrack = devices.getChainPanel().getDeviceChain().getDevices();
        assertEquals(List.of(PanDevice.class, StereoLatencyDevice.class), onTrack.stream().map(Object::getClass).toList());
        assertEquals(0.5, ((Device) onTrack.get(0)).getParameter("CONTENTS/Pan").getValue(), 1e-9);
    }

    @Test
    void aGroupKeepsItsOwnDevicesSwitchedOnOrOffAndItsMixerValues(@TempDir Path home) throws Exception {
        DocumentView view = DocumentViewTest.startView(home);
        view.getActionTarget(DocumentView.CreateGroupTrackAction).trigger();
        TrackModel own = (TrackModel) view.getDocument().getUiState().getTrackSelection().getSelectedTrack();
        ActionDefinition insert = (ActionDefinition) TypeRegistry.deviceChainType().findMemberByName("insert_device");
        insert.invoke(DeviceChain.of(own), List.of(PanDevice.create(), false));
        insert.invoke(DeviceChain.of(own), List.of(StereoLatencyDevice.create(), false));
        // switched off as a controller script's toggleEnabledState does
        ((Device) DeviceChain.of(own).getDevices().get(0)).getActivationParameter().setValue(false);
        own.getVolume().setValue(0.3);
        view.getActionTarget(DocumentView.CollectAndSaveAction).trigger();

        // A group's own devices and volume live on its track model, which is reached through
        // getTrackModel after the restart.
        GroupTrack group = (GroupTrack) ((ProjectDocument) restart(home.resolve("Untitled.flt").toFile()).getDocument()).getRootGroup().getTrack(0);
        List<?> devices = DeviceChain.of(group.getTrackModel()).getDevices();
        assertEquals(List.of(PanDevice.class, StereoLatencyDevice.class), devices.stream().map(Object::getClass).toList());
        assertEquals(List.of(false, true), devices.stream().map(d -> ((Device) d).getActivationParameter().getValue()).toList());
        assertEquals(0.3, group.getTrackModel().getVolume().getValue(), 1e-9);
    }

    private static ArrangerTrackHeader header(DocumentView view, int track) {
        // The arranger view is found through the window, and the header returned is the one for
        // the root group's track at that index.
        return ((ArrangerView) view.getWindow().getView((Panel) view.findSelectableItem(ArrangerPanel.class)))
                .getTrackHeader(((ProjectDocument) view.getDocument()).getRootGroup().getTrack(track));
    }

    @Test
    void aTracksAutomationLanesPinnedAndShownAllInItsHeaderStaySo(@TempDir Path home) throws Exception {
        DocumentView view = DocumentViewTest.startView(home);
        view.getActionTarget(DocumentView.CreateInstrumentTrackAction).trigger();
        ((LanesToggle) WidgetSearch.findAll(header(view, 0), LanesToggle.class).get(0)).press();
        ((AutomationLanesWidget) WidgetSearch.findAll(header(view, 0), AutomationLanesWidget.class).get(0)).addLane.press(); // its show-all box
        view.getActionTarget(DocumentView.CollectAndSaveAction).trigger();

        DocumentView opened = (DocumentView) restart(home.resolve("Untitled.flt").toFile()).getViews().get(0);
        // Both the header's lanes toggle and the track's show-all flag must survive the restart.
        assertTrue(((LanesToggle) WidgetSearch.findAll(header(opened, 0), LanesToggle.class).get(0)).isSelected());
        assertTrue(((TrackModel) ((ProjectDocument) opened.getDocument()).getRootGroup().getTrack(0)).getViewState().getAutomation().showAllLanes().getValue());
    }

    @Test
    void aSaveToAFileThatCannotBeWrittenForgetsItAndTheNextSaveAsksForOneAgain(@TempDir Path home) throws Exception {
        DocumentView view = DocumentViewTest.startView(home);
        Files.createDirectory(home.resolve("Untitled.flt")); // the file the save dialog offers is a folder
        view.getActionTarget(DocumentView.CollectAndSaveAction).trigger();
        // The save to the folder fails, so nothing counts as saved.
        assertEquals(0, view.getDocumentModel().getSaveCount());

        File chosen = home.resolve("Song.flt").toFile();
        // The property supplies the dialog's answer for the second save and is cleared in finally
        // so that later tests do not see it.
        System.setProperty("windowing_system.file_dialog.choice", chosen.getPath());
        try {
            view.getActionTarget(DocumentView.CollectAndSaveAction).trigger();
        } finally {
            System.clearProperty("windowing_system.file_dialog.choice");
        }
        // The dialog was asked again, so the failed save did not keep the folder as the project's
        // file.
        assertEquals(1, view.getDocumentModel().getSaveCount());
        assertTrue(chosen.isFile());
    }

    @Test
    void aFileOlderThanTheTrackTitleConverterLosesTheDefaultTitles(@TempDir Path home) throws Exception {
        // Points the program's home folder for this start at the temporary one.
        System.setProperty("user.home", home.toString());
        String tracks = "\"tracks\":[{\"class\":\"float_core.player_track\",\"title\":\"Track\"},"
                + "{\"class\":\"float_core.track_group\",\"title\":\"Drums\",\"tracks\":[{\"class\":\"float_core.player_track\",\"title\":\"Kick\"}]}]}";
        // At version 47 the plain Track title is emptied while the custom Drums stays; the same
        // tracks at version 48 keep both titles.
        Path old = Files.writeString(home.resolve("old.flt"), "{\"class\":\"float_core.project\",\"version\":47," + tracks);
        assertEquals(List.of("", "Drums"), titles(restart(old.toFile())));
        Path current = Files.writeString(home.resolve("current.flt"), "{\"class\":\"float_core.project\",\"version\":48," + tracks);
        assertEquals(List.of("Track", "Drums"), titles(restart(current.toFile())));
    }

    @Test
    void aMalformedFileIsRefusedWithTheReadersErrorAndANewProjectOpens(@TempDir Path home) throws Exception {
        System.setProperty("user.home", home.toString());
        // The title string is never closed, so reading the file stops with a ScannerException.
        Path broken = Files.writeString(home.resolve("broken.flt"), "{\"class\":\"float_core.project\",\"title\":\"open}");
        PrintStream err = System.err;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        // stderr is captured so the reader's error can be found, and it is restored in finally
        // even if restart throws.
        System.setErr(new PrintStream(shown, true));
        DocumentWindow window;
        try {
            window = restart(broken.toFile());
        } finally {
            System.setErr(err);
        }
        assertTrue(shown.toString().contains(ScannerException.class.getName()), shown.toString());
        // No file and no title: a new project opened in place of the broken one.
        assertNull(window.getFile());
        assertNull(((ProjectDocument) window.getDocument()).getTitle().getValue());
    }

    @Test
    void aPreferenceTheUserSetsIsKeptForTheNextStart(@TempDir Path home) throws Exception {
        Widget content = DocumentViewTest.editPanel(home, DocumentView.FocusOrToggleOnscreenKeyboardPanelAction,
                OnscreenKeyboardPanel.class);
        Widget keyboard = (Widget) ViewServices.find(content, OnscreenKeyboardSettings.class);
        ((CheckBox) WidgetSearch.findAll(keyboard, CheckBox.class).get(2)).press();
        // After the third CheckBox of the onscreen keyboard settings has been pressed, a plain
        // start with no arguments must read the simulated-pressure preference as set.
        ForgetApplication.forget();
        Application.main(new String[0]);
        assertTrue(Application.getInstance().getPreferences().getOnscreenKeyboardPreferences().getSimulatePressure().getValue());
    }
}
