/*
 * Drives a started document view through its actions to check how group tracks show. A created
 * group is selected with an inspector, placed in the root group and shown in the arranger under a
 * group header and in the mixer. Undo removes it from both. A rename made in the mixer reaches the
 * group, its header and its inspector title. A project file opened at start lists a group's
 * members in its mixer row, and the group's arranger header stops its members' launcher clips.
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
class GroupTrackViewsTest {

    @Test
    void aCreatedGroupIsSelectedWithItsInspectorAndShowsInTheArrangerAndTheMixer(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        ProjectDocument document = (ProjectDocument) view.getDocument();
        // The arranger view is looked up once and kept; later checks go through this same object
        // after the document changes.
        ArrangerView arranger = (ArrangerView) view.getWindow().getView((Panel) view.findSelectableItem(ArrangerPanel.class));
        // An audio track is made first, so the group lands at index 1 of the root group, where the
        // next line casts it.
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        view.getActionTarget(DocumentView.CreateGroupTrackAction).trigger();
        GroupTrack group = (GroupTrack) document.getRootGroup().getTrack(1);

        Track selected = document.getUiState().getTrackSelection().getSelectedTrack();
        // Creating the group selects its track model.
        assertSame(group.getTrackModel(), selected);
        assertTrue(selected.getSelection().isSelected());
        assertTrue(DocumentLayouts.getInspector().getChildren().stream()
                .anyMatch(w -> w instanceof TrackInspectorPanel && ((TrackInspectorPanel) w).getTrack() == selected));
        assertNotNull(arranger.getTrackWidget().findTrackWidget((TrackModel) selected));

        // a track created with the group selected comes after it
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        // The group stays at index 1 and the new audio track takes index 2, right after it.
        assertSame(group, document.getRootGroup().getTrack(1));
        assertInstanceOf(TrackModel.class, document.getRootGroup().getTrack(2));

        // The view is switched to mode 2 before the mixer view is looked up, the same order the
        // later mixer lookups use.
        view.getActionTarget(DocumentView.modeAction(2)).trigger();
        MixerView mixer = (MixerView) view.getWindow().getView((Panel) view.findSelectableItem(MixerPanel.class));
        assertNotNull(mixer.getStrip(group.getTrackModel()));
        // Two undos take back the last two edits, the second audio track and then the group
        // itself, so no mixer strip or arranger widget for the group remains.
        view.getActionTarget(CommonActions.UNDO).trigger();
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertNull(mixer.getStrip(group.getTrackModel()));
        assertNull(arranger.getTrackWidget().findTrackWidget(group.getTrackModel()));
    }

    @Test
    void aCreatedGroupShowsInTheArrangerByItsGroupHeader(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        ProjectDocument document = (ProjectDocument) view.getDocument();
        ArrangerView arranger = (ArrangerView) view.getWindow().getView((Panel) view.findSelectableItem(ArrangerPanel.class));
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        TrackModel audio = (TrackModel) document.getRootGroup().getTrack(0);
        view.getActionTarget(DocumentView.CreateGroupTrackAction).trigger();
        GroupTrack group = (GroupTrack) document.getRootGroup().getTrack(1);

        // For a group's track model getTrackHeader returns a TrackGroupHeader, whose model's
        // master track is that same track model.
        TrackGroupHeader header = arranger.getTrackHeader(group.getTrackModel());
        assertSame(group.getTrackModel(), header.getModel().getMasterTrack());
        assertTrue(header.isPartOf(group.getTrackModel()));
        // A plain audio track gets an ArrangerTrackHeader instead.
        assertInstanceOf(ArrangerTrackHeader.class, arranger.getTrackHeader(audio));
        assertNotNull(arranger.getContent(group.getTrackModel()));
        // the header and the mixer's name label show the group's name; renamed there, the group is, and the
        // header and the inspector's title follow
        Label shown = (Label) WidgetSearch.findAll(header, LaneHeader.class).get(0).getChildren().get(0);
        assertEquals("group", shown.getText());
        view.getActionTarget(DocumentView.modeAction(2)).trigger();
        // Picks the mixer header whose track is the group's model; get() throws if the mixer has
        // no such header.
        NameLabel name = ((MixerTrackHeader) WidgetSearch.findAll(view.getWindow().getView((Panel) view.findSelectableItem(MixerPanel.class)),
                MixerTrackHeader.class).stream().filter(h -> ((MixerTrackHeader) h).getTrack() == group.getTrackModel()).findFirst().get()).getNameLabel();
        assertEquals("group", name.getText());
        // Setting the text on the mixer label renames the group, and the arranger label read
        // earlier shows the new name.
        name.setText("Drums");
        assertEquals(List.of("Drums", "Drums"), List.of(group.getName(), shown.getText()));
        assertEquals("Drums", ((TrackInspectorPanel) DocumentLayouts.getInspector().getChildren().stream()
                .filter(TrackInspectorPanel.class::isInstance).findFirst().get()).title.getText());
    }

    @Test
    void anOpenedProjectsGroupListsItsMembersInTheMixerAndStopsTheirLauncherClipsInTheArranger(@TempDir Path home) throws Exception {
        System.setProperty("user.home", home.toString());
        // A minimal project: one track group titled Drums holding one player track titled Kick, so
        // the opened document has the group at root index 0 and Kick at index 0 inside it.
        Path file = java.nio.file.Files.writeString(home.resolve("drums.flt"), "{\"class\":\"float_core.project\",\"version\":48,"
                + "\"tracks\":[{\"class\":\"float_core.track_group\",\"title\":\"Drums\",\"tracks\":[{\"class\":\"float_core.player_track\",\"title\":\"Kick\"}]}]}");
        // The application is forgotten before main runs with the file path as its argument, so the
        // current window is the one that opened this file.
        ForgetApplication.forget();
        com.drarovan.flt.app.Application.main(new String[] {file.toString()});
        DocumentWindow window = com.drarovan.flt.app.Application.getInstance().getCurrentDocumentWindow();
        DocumentView view = (DocumentView) window.getViews().stream().filter(DocumentView.class::isInstance).findFirst().get();
        view.getActionTarget(DocumentView.modeAction(2)).trigger();
        GroupTrack group = (GroupTrack) ((ProjectDocument) window.getDocument()).getRootGroup().getTrack(0);
        TrackModel kick = (TrackModel) group.getTrack(0);

        Widget mixer = window.getView((Panel) view.findSelectableItem(MixerPanel.class));
        Widget row = WidgetSearch.findAll(mixer, MixerTrackHeader.class).stream()
                .filter(h -> ((MixerTrackHeader) h).getTrack() == group.getTrackModel()).findFirst().get();
        // The group's mixer row holds a TrackHeaderPanel for each member, Kick among them.
        assertTrue(WidgetSearch.findAll(row, TrackHeaderPanel.class).stream().anyMatch(h -> ((TrackHeaderPanel) h).getItem() == kick));

        // stopping the group's launcher clips from its arranger header's context stops those of its tracks until the next launch
        TrackGroupHeader header = ((ArrangerView) window.getView((Panel) view.findSelectableItem(ArrangerPanel.class)))
                .getTrackHeader(group.getTrackModel());
        Transport transport = ((ProjectDocument) window.getDocument()).getTransport();
        // Slot 0 is launched first, so the stop has something to stop.
        transport.launchSlot(0);
        header.lookup(ArrangerContext.class).getLauncherContext().stopClips(header.getModel().getMasterTrack());
        // Once its clips are stopped, Kick's playing slot reads -1.
        assertEquals(-1, transport.getPlayingSlot(kick));
        // A fresh launch of slot 1 plays on Kick again, so the stop lasts only until the next
        // launch.
        transport.launchSlot(1);
        assertEquals(1, transport.getPlayingSlot(kick));
    }
}
