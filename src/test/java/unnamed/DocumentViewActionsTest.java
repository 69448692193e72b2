package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class DocumentViewActionsTest
{
    @Test
    void theToolActionsSetTheToolPanelsToolAndTheSelectionMode(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        ToolSelection tools = ((ToolPanelView) view.getPanelItem(
                (Panel) view.findSelectableItem(ToolPanel.class))).getToolSelection();
        DocumentUiState state = view.getDocument().getUiState();

        view.getActionTarget(DocumentView.SelectPenToolAction).trigger();
        assertEquals(ToolSelection.PEN, tools.getTool());
        view.getActionTarget(DocumentView.SelectKnifeToolAction).trigger();
        assertEquals(ToolSelection.POINTER, tools.getTool());
        assertEquals(SelectionMode.SPLIT, state.getSelectionMode());
        view.getActionTarget(DocumentView.SelectEraserToolAction).trigger();
        assertEquals(ToolSelection.ERASER, tools.getTool());
        view.getActionTarget(DocumentView.SelectPointerToolAction).trigger();
        assertEquals(SelectionMode.OBJECT, state.getSelectionMode());
    }

    @Test
    void aCreatedTrackGoesAfterTheSelectedTrackOrLast(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        ProjectDocument document = (ProjectDocument) view.getDocument();
        GroupTrack tracks = document.getRootGroup();
        tracks.addTrack(new TrackModel());
        tracks.addTrack(new TrackModel());
        tracks.addTrack(new TrackModel());

        document.getUiState().getTrackSelection().select(1);
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        assertEquals("audio", ((TrackModel) tracks.getTrack(2)).getName());
        // the new track is selected: the next goes after it
        view.getActionTarget(DocumentView.CreateEffectTrackAction).trigger();
        assertEquals("effect", ((TrackModel) tracks.getTrack(3)).getName());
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

        cueMarkers.trigger();
        assertTrue(view.getDocument().getUiState().getCueMarkerVisibility().isOn());
        assertEquals("Hide Arranger Cue Markers", cueMarkers.getLabel());
        cueMarkers.trigger();
        assertEquals("Show Arranger Cue Markers", cueMarkers.getLabel());
    }

    @Test
    void theDevicePanelsViewHandsAPressAndAScrollToItsMarker(@TempDir Path home)
    {
        DeviceView device = DocumentViewTest.startView(home).getDeviceView();

        device.pointerEvent(new PointerEvent(12, 30, 1));
        device.scrollEvent(new ScrollEvent(0.25));
        assertEquals(12, device.getEngine().getPosition().getX());
        assertEquals(0.25, device.getEngine().valueProperty().get());
    }

    @Test
    void collectAndSaveRunsOnlyOnceTheEngineIsActivated(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        Action save = view.getActionTarget(DocumentView.CollectAndSaveAction);

        save.trigger();
        assertEquals(0, view.getDocumentModel().getSaveCount());
        view.getActionTarget(DocumentView.ActivateEngineAction).trigger();
        save.trigger();
        assertEquals(1, view.getDocumentModel().getSaveCount());
    }

    @Test
    void theArrangerLoopActionSwitchesTheArrangementsLoopRegion(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        Action loop = view.getActionTarget(DocumentView.ToggleArrangerLoopAction);

        loop.trigger();
        assertTrue(view.getDocument().getArrangement().getLoop().getRegion().getEnabled().getValue());
        loop.trigger();
        assertFalse(view.getDocument().getArrangement().getLoop().getRegion().getEnabled().getValue());
    }

    @Test
    void launchingScenesStopsAtTheLastScene(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        Action create = view.getActionTarget(DocumentView.CreateSceneAction);
        create.trigger();
        create.trigger();

        Action next = view.getActionTarget(DocumentView.LaunchNextSceneAction);
        next.trigger();
        next.trigger();
        next.trigger();
        assertEquals(1, view.getDocument().getTransport().getLaunchedScene());
        view.getActionTarget(DocumentView.LaunchPrevSceneAction).trigger();
        assertEquals(0, view.getDocument().getTransport().getLaunchedScene());
        // the sixth scene's action launches none of two scenes
        view.getRegisteredActions().stream().filter(a -> "launch_scene_6".equals(a.getDefinition().getName()))
                .findFirst().get().trigger();
        assertEquals(0, view.getDocument().getTransport().getLaunchedScene());
    }

    @Test
    void aTracksAllLanesButtonIsOnOnlyWhileTheSelectionHoldsTheTrack(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        TrackModel track = new TrackModel();
        ((ProjectDocument) view.getDocument()).getRootGroup().addTrack(track);
        Widget lanes = TrackAutomationHeader.createAllLanesButton(track);

        view.getActionTarget(DocumentView.SelectNextTrackAction).trigger();
        assertTrue(lanes.enabledProperty().get());
        // a created track goes after it and is selected instead
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        assertFalse(lanes.enabledProperty().get());
    }
}
