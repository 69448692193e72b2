/*
 * Runs the document view's registered actions against a freshly started application and checks
 * what they do to the document. The actions cover tool and selection modes, where created tracks
 * go, show and hide toggles whose labels flip, undoable loop edits, scene and slot launching with
 * its bounds, transport play, pause and stop, switch values, tap tempo, track selection and
 * clip-launcher visibility. Each test starts its own view in a temporary home. Actions are reached
 * by definition through getActionTarget, or by name through the indexed helper for numbered
 * definitions.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.ramona.core.BooleanValue;

@ExtendWith(ForgetApplication.class)
class DocumentViewActionsTest
{
    @Test
    void theToolActionsSetTheToolPanelsToolAndTheSelectionMode(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        // The tool panel's view holds the ToolSelection that these actions write to.
        ToolSelection tools = ((ToolPanelView) view.getPanelItem(
                (Panel) view.findSelectableItem(ToolPanel.class))).getToolSelection();
        DocumentUiState state = view.getDocument().getUiState();

        view.getActionTarget(DocumentView.SelectPenToolAction).trigger();
        assertEquals(ToolSelection.PEN, tools.getTool());
        // The knife keeps the pointer tool and shows itself through the split selection mode
        // instead.
        view.getActionTarget(DocumentView.SelectKnifeToolAction).trigger();
        assertEquals(ToolSelection.POINTER, tools.getTool());
        assertEquals(SelectionMode.SPLIT, state.getSelectionMode());
        view.getActionTarget(DocumentView.SelectTimeSelectionToolAction).trigger();
        assertEquals(SelectionMode.TIME_SELECTION, state.getSelectionMode());
        view.getActionTarget(DocumentView.SelectEraserToolAction).trigger();
        assertEquals(ToolSelection.ERASER, tools.getTool());
        // Going back to the pointer also resets the selection mode to object selection, replacing
        // the modes set by the knife and the time-selection tool.
        view.getActionTarget(DocumentView.SelectPointerToolAction).trigger();
        assertEquals(SelectionMode.OBJECT, state.getSelectionMode());
    }

    @Test
    void aCreatedTrackGoesAfterTheSelectedTrackOrLast(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        ProjectDocument document = (ProjectDocument) view.getDocument();
        GroupTrack tracks = document.getRootGroup();
        // The started document has no tracks, so these three take indexes zero to two.
        tracks.addTrack(new TrackModel());
        tracks.addTrack(new TrackModel());
        tracks.addTrack(new TrackModel());

        document.getUiState().getTrackSelection().select(1);
        // With track 1 selected, the new track is inserted just after it at index 2, and the
        // former third track moves to 3.
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        assertEquals("audio", ((TrackModel) tracks.getTrack(2)).getName());
        // the new track is selected: the next goes after it
        view.getActionTarget(DocumentView.CreateEffectTrackAction).trigger();
        assertEquals("effect", ((TrackModel) tracks.getTrack(3)).getName());
        // Index 9 names no track, so the next creation falls back to appending. With five tracks
        // the audio track lands at 5, and because it is then selected the group follows it at 6.
        document.getUiState().getTrackSelection().select(9);
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        assertEquals("audio", ((TrackModel) tracks.getTrack(5)).getName());
        view.getActionTarget(DocumentView.CreateGroupTrackAction).trigger();
        assertEquals("group", ((GroupTrack) tracks.getTrack(6)).getName());
    }

    @Test
    void theCueMarkerActionShowsTheMarkersAndItsLabelOffersTheOpposite(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        Action cueMarkers = view.getActionTarget(DocumentView.ToggleArrangerCueMarkerVisibilityAction);

        // The test expects the markers to start hidden, so the first trigger shows them.
        cueMarkers.trigger();
        assertTrue(view.getDocument().getUiState().getCueMarkerVisibility().isOn());
        // The label names what the next trigger will do, so it reads Hide while the markers are
        // shown.
        assertEquals("Hide Arranger Cue Markers", cueMarkers.getLabel());
        cueMarkers.trigger();
        assertEquals("Show Arranger Cue Markers", cueMarkers.getLabel());
    }

    @Test
    void theMaximizedEditingActionSwitchesItsSettingOnAndOff(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        // the setting it switches is the document's cue-marker visibility (DocumentView.toggleMaximized)
        ToggleSetting setting = view.getDocument().getUiState().getCueMarkerVisibility();
        // The starting value is read rather than assumed, so the test holds whichever way the
        // setting starts.
        boolean before = setting.isOn();
        Action maximized = view.getActionTarget(DocumentView.ToggleMaximizedEditingModeAction);

        maximized.trigger();
        assertEquals(!before, setting.isOn());
        maximized.trigger();
        assertEquals(before, setting.isOn());
    }

    @Test
    void theDevicePanelsViewHandsAPressAndAScrollToItsMarker(@TempDir Path home)
    {
        DeviceView device = DocumentViewTest.startView(home).getDeviceView();

        // The press at x 12, y 30 must move the engine's position to x 12, and the scroll of 0.25
        // must become the engine's value unchanged.
        device.handlePointer(new PointerEvent(12, 30, 1));
        device.handleScroll(new ScrollEvent(0.25));
        assertEquals(12, device.getEngine().getPosition().getX());
        assertEquals(0.25, device.getEngine().valueProperty().get());
    }

    @Test
    void theArrangerLoopActionSwitchesTheArrangementsLoopRegionAnEditThatUndoTakesBack(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        Action loop = view.getActionTarget(DocumentView.ToggleArrangerLoopAction);

        loop.trigger();
        assertTrue(view.getDocument().getArrangement().getLoop().getRegion().getEnabled().getValue());
        loop.trigger();
        assertFalse(view.getDocument().getArrangement().getLoop().getRegion().getEnabled().getValue());
        // The second trigger is the latest edit, so the undo label names the loop change, and
        // undoing it turns the loop back on.
        assertEquals("Undo Change loop", view.getActionTarget(CommonActions.UNDO).getLabel());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertTrue(view.getDocument().getArrangement().getLoop().getRegion().getEnabled().getValue());
    }

    @Test
    void launchingScenesStopsAtTheLastScene(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        // With no scenes the previous-scene action has nothing to launch and must not fail.
        view.getActionTarget(DocumentView.LaunchPrevSceneAction).trigger(); // launches none without scenes
        Action create = view.getActionTarget(DocumentView.CreateSceneAction);
        create.trigger();
        create.trigger();

        Action next = view.getActionTarget(DocumentView.LaunchNextSceneAction);
        // Launched scenes count from zero, so the first next launches scene 0.
        next.trigger();
        assertEquals(0, view.getDocument().getTransport().getLaunchedScene());
        next.trigger();
        // Two more nexts with only two scenes stop at the last one, index 1.
        next.trigger();
        assertEquals(1, view.getDocument().getTransport().getLaunchedScene());
        view.getActionTarget(DocumentView.LaunchPrevSceneAction).trigger();
        assertEquals(0, view.getDocument().getTransport().getLaunchedScene());
        // Indexed names count from one, so launch_scene_2 launches index 1.
        indexed(view, "launch_scene_2").trigger();
        assertEquals(1, view.getDocument().getTransport().getLaunchedScene());
        // the sixth scene's action launches none of two scenes
        indexed(view, "launch_scene_6").trigger();
        assertEquals(1, view.getDocument().getTransport().getLaunchedScene());
    }

    @Test
    void aTracksAllLanesButtonIsOnOnlyWhileTheSelectionHoldsTheTrack(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        TrackModel track = new TrackModel();
        ((ProjectDocument) view.getDocument()).getRootGroup().addTrack(track);
        // The button is built straight from the track, outside the window, and must react to the
        // document's track selection.
        Widget lanes = TrackAutomationHeader.createAllLanesButton(track);

        // From an empty selection the next-track action selects the only track.
        view.getActionTarget(DocumentView.SelectNextTrackAction).trigger();
        assertTrue(lanes.enabledProperty().get());
        // a created track goes after it and is selected instead
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        assertFalse(lanes.enabledProperty().get());
    }

    /** The action of an indexed definition, by its name and 1-based number (launch_slot_3). */
    private static Action indexed(DocumentView view, String name)
    {
        // A linear search over the registered actions; get throws when no definition has the name,
        // which fails the calling test.
        return view.getRegisteredActions().stream().filter(a -> name.equals(a.getDefinition().getName())).findFirst().get();
    }

    @Test
    void theTransportActionsPlayPauseContinueAndStopFromTheirPlaces(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        Transport transport = view.getDocument().getTransport();
        // Shortens each step to triggering the action registered for a definition.
        Consumer<ActionDefinition> run = action -> view.getActionTarget(action).trigger();
        transport.setPosition(4);

        run.accept(DocumentView.PlayOrPauseTransportAction);
        assertTrue(transport.getPlaying().getValue());
        run.accept(DocumentView.PlayOrPauseTransportAction);
        assertFalse(transport.getPlaying().getValue());
        // Continue resumes from where the pause left the position, 4, and not from the start.
        run.accept(DocumentView.ContinuePlayTransportAction);
        assertTrue(transport.getPlaying().getValue());
        assertEquals(4, transport.getPosition());
        // Stop both halts playback and rewinds the position to 0.
        run.accept(DocumentView.StopTransportAction);
        assertFalse(transport.getPlaying().getValue());
        assertEquals(0, transport.getPosition());
        // This action toggles: it plays when stopped and stops when playing.
        run.accept(DocumentView.ContinuePlaybackOrStopAction);
        assertTrue(transport.getPlaying().getValue());
        run.accept(DocumentView.ContinuePlaybackOrStopAction);
        assertFalse(transport.getPlaying().getValue());
        transport.setPosition(4);
        // Play-from-start rewinds the position from 4 to 0 before playing.
        run.accept(DocumentView.PlayTransportFromStartAction);
        assertTrue(transport.getPlaying().getValue());
        assertEquals(0, transport.getPosition());
        // The transport is already playing, so the first trigger stops it and the second starts it
        // again from the start.
        run.accept(DocumentView.PlayFromStartOrStopAction);
        assertFalse(transport.getPlaying().getValue());
        run.accept(DocumentView.PlayFromStartOrStopAction);
        assertTrue(transport.getPlaying().getValue());
    }

    @Test
    void eachTransportSwitchActionSwitchesItsValue(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        Transport transport = view.getDocument().getTransport();
        FollowSettings follow = ((ProjectDocument) view.getDocument()).getViewSettings().getFollowSettings();
        // Map.of gives no iteration order, so each switch is checked only against its own value
        // read just before its trigger.
        Map<ActionDefinition, BooleanValue> switches = Map.of(DocumentView.ToggleMetronomeAction, transport.getMetronome(),
                DocumentView.ToggleGrooveAction, transport.getGroove(), DocumentView.TogglePunchInAction, transport.getPunchIn(),
                DocumentView.TogglePunchOutAction, transport.getPunchOut(), DocumentView.ToggleRecordAction, transport.getRecord(),
                DocumentView.TogglePlayheadFollowAction, follow.getFollowPlayback(),
                DocumentView.ToggleAutomationFollowAction, follow.getAutomation().getFollow());

        switches.forEach((action, value) -> {
            boolean before = value.getValue();
            view.getActionTarget(action).trigger();
            // The action's name is the failure message, which points at the switch that did not
            // flip.
            assertEquals(!before, value.getValue(), action.getName());
        });
    }

    @Test
    void tapTempoSetsTheTempoFromTheSecondTap(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        Transport transport = view.getDocument().getTransport();
        // The tempo is read through its Property field so the raw values before and after can be
        // compared.
        Property tempo = (Property) transport.getTempo().getField();
        Object before = tempo.getValue(transport);
        Action tap = view.getActionTarget(DocumentView.TapTempoAction);

        // A single tap gives no interval to measure, so the tempo stays the same; the second tap
        // sets it.
        tap.trigger();
        assertEquals(before, tempo.getValue(transport));
        tap.trigger();
        assertNotEquals(before, tempo.getValue(transport));
    }

    @Test
    void theSlotActionsLaunchTheNumberedNextAndPreviousSlotNotBeforeTheFirst(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        Transport transport = view.getDocument().getTransport();

        indexed(view, "launch_slot_3").trigger();
        // launch_slot_3 launches zero-based slot 2, and next then moves to slot 3.
        assertEquals(2, transport.getLaunchedSlot());
        view.getActionTarget(DocumentView.LaunchNextSlotAction).trigger();
        assertEquals(3, transport.getLaunchedSlot());
        // Four previous steps from slot 3 would pass below zero, but the launched slot must stop
        // at the first slot, 0.
        for (int i = 0; i < 4; i++)
            view.getActionTarget(DocumentView.LaunchPrevSlotAction).trigger();
        assertEquals(0, transport.getLaunchedSlot());
    }

    @Test
    void theSelectTrackActionsSelectTheNumberedTrackAndThePreviousOne(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        ProjectDocument document = (ProjectDocument) view.getDocument();
        TrackModel first = new TrackModel();
        document.getRootGroup().addTrack(first);
        document.getRootGroup().addTrack(new TrackModel());

        // With two tracks this builds select_track_2, which names the last track by its one-based
        // number, index 1.
        indexed(view, "select_track_" + document.getRootGroup().getTrackCount()).trigger();
        assertEquals(document.getRootGroup().getTrack(document.getRootGroup().getTrackCount() - 1),
                document.getSelectionState().getTrack(0));
        // Previous moves the selection from the second track back to the first.
        view.getActionTarget(DocumentView.SelectPreviousTrackAction).trigger();
        assertEquals(first, document.getSelectionState().getTrack(0));
    }

    @Test
    void bothClipLauncherActionsSwitchTheClipLaunchersVisibility(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        ToggleSetting shown = view.getDocument().getUiState().getClipLauncherVisibility();
        boolean before = shown.isOn();

        // Each of the two actions flips the visibility, so two triggers bring it back to where it
        // began.
        view.getActionTarget(DocumentView.ToggleClipLauncherAction).trigger();
        assertEquals(!before, shown.isOn());
        view.getActionTarget(DocumentView.FocusOrToggleClipLauncherAction).trigger();
        assertEquals(before, shown.isOn());
    }

    @Test
    void aSceneIsMadeOfTheLauncherClipsThatPlay(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        Action create = view.getActionTarget(DocumentView.CreateSceneFromPlayingLauncherAction);
        // No launcher clip plays yet, so no scene is made.
        create.trigger(); // off while no launcher clip plays
        assertTrue(view.getDocumentModel().getScenes().isEmpty());
        Object clip = new Object();
        // The new scene is expected to equal the list of playing clips set here.
        view.getDocumentModel().getPlayingLauncherClips().set(List.of(clip));

        create.trigger();
        // A new scene is appended, so it is the last of the scenes.
        assertEquals(List.of(clip), view.getDocumentModel().getScenes().get(view.getDocumentModel().getScenes().size() - 1));
    }

    @Test
    void theTrackHeaderAreaActionFocusesTheMainContent(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);

        // After the focus action, the widget the view reports as focused must actually hold the
        // focus.
        view.getActionTarget(DocumentView.FocusTrackHeaderAreaAction).trigger();
        assertTrue(view.getFocusedWidget().hasFocus());
    }
}
