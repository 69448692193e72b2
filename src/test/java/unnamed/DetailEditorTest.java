/*
 * Opens the edit layout's detail editor panel in a started document and drives its lanes with
 * presses, drags and clicks. The velocity lane edits note velocities, and the onset lane selects
 * and moves an audio event's onsets and places note notation. The note range strip selects notes.
 * Edits go through the document view's undo action, and helpers build the onset lane and an audio
 * event with three onsets.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.ramona.core.BooleanPropertyDescriptor;
import com.drarovan.ramona.core.PropertyObject;

@ExtendWith(ForgetApplication.class)
class DetailEditorTest {

    @Test
    void theDetailEditorsVelocityLaneDragsTheSelectedNotesVelocitiesUndoably(@TempDir Path home) {
        Widget content = DocumentViewTest.editPanel(home, DocumentView.FocusOrToggleDetailEditorAction,
                DetailEditorPanel.class);
        DocumentView view = viewOf(content);
        // A note starting at 1.0, one beat long, pitch 60, is added to the document's selection so
        // the lane shows it.
        EventModel note = new EventModel(new ArrayList<>(), EventModel.NOTE, 1.0, 1.0, 60);
        ((ProjectDocument) view.getDocument()).getUiState().selectEvents(List.of(note));
        NoteVelocitySequenceElement lane = (NoteVelocitySequenceElement)
                WidgetSearch.findAll(content, NoteVelocitySequenceElement.class).get(0);
        lane.setBounds(0, 0, 400, 100);

        // the note's stem stands at x 16, its note-off stem (once shown) at x 32
        lane.press(MouseButton.PRIMARY, new DoublePoint(17, 90), ModifierKeys.NONE).end(new DoublePoint(17, 25));
        // In the 100-pixel-high lane, the drag ending at y 25 gives 0.75, which matches 1 -
        // 25/100.
        assertEquals(0.75, note.getVelocityModel().getValue());
        // the note-off stem is hidden, so a press there opens a selection box
        assertEquals(SelectionGesture.class,
                lane.press(MouseButton.PRIMARY, new DoublePoint(33, 90), ModifierKeys.NONE).getClass());

        // The show-note-off setting is the property held by the registered velocity widget, with
        // the lane passed as its owner.
        ShowNoteOffVelocityProperty shown = ((NoteVelocitySequenceWidget) ServiceRegistry.getNoteVelocitySequenceWidget())
                .getSequence();
        List<Object> heard = new ArrayList<>();
        shown.addListener((PropertyObject) lane, event -> heard.add(event.getValue()));
        shown.setValue((PropertyObject) lane, true);
        // The repeated set to true changes nothing, so the listener hears only one true here.
        shown.setValue((PropertyObject) lane, true);
        assertTrue(((BooleanPropertyDescriptor) shown.getValueDescriptor((PropertyObject) lane)).getValue());
        lane.press(MouseButton.PRIMARY, new DoublePoint(33, 90), ModifierKeys.NONE).end(new DoublePoint(33, 160));
        // y 160 lies below the 100-pixel lane, and the release velocity ends at 0.0.
        assertEquals(0.0, note.getReleaseVelocityRef().getValue());

        // Three undos take back, newest first, the release drag, the show setting and the velocity
        // drag, restoring 0.5, false and 0.8.
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(0.5, note.getReleaseVelocityRef().getValue());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertFalse(lane.isValue());
        assertEquals(List.of(true, false), heard);
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(0.8, note.getVelocityModel().getValue());
        // stored silently: no listener hears it, and nothing is recorded
        shown.setValueSilently((PropertyObject) lane, true);
        assertEquals(2, heard.size());
    }

    /**
     * Returns true only if the widget and every ancestor up to the root are visible.
     */
    static boolean shown(Widget widget) {
        for (Widget w = widget; w != null; w = w.getParent()) {
            if (!w.isVisible()) {
                return false;
            }
        }
        return true;
    }

    @Test
    void theDetailEditorOfTheClipPressedOnInTheArrangerShowsItsLanesOnlyWhileAClipIsSelected(@TempDir Path home) {
        Widget content = DocumentViewTest.editPanel(home, DocumentView.FocusOrToggleDetailEditorAction,
                DetailEditorPanel.class);
        DocumentView view = viewOf(content);
        Widget lane = WidgetSearch.findAll(content, NoteVelocitySequenceElement.class).get(0);
        DetailEditor editor = lane.findAncestor(DetailEditor.class);
        // With no clip selected, the editor has none and its lanes are hidden.
        assertFalse(editor.hasClip());
        assertFalse(shown(lane));
        // the Arrange layout's detail editor, made after the Edit layout's, follows the selection too
        view.getActionTarget(DocumentView.modeAction(1)).trigger();
        Widget arranged = WidgetSearch.findAll(view.getWindow().getView((Panel) view.findSelectableItem(DetailEditorPanel.class)),
                NoteVelocitySequenceElement.class).get(0);

        NoteClip clip = ArrangerDragTest.twoTracksAndAClip(view);
        // first is the row index of the second-last track. A press at x 3 on its row selects the
        // clip, and a press on the row below deselects it.
        int first = ((ProjectDocument) view.getDocument()).getRootGroup().getTrackCount() - 2;
        ArrangerDragTest.press(view, 3, ArrangerDragTest.row(first));
        assertSame(clip, editor.getClip());
        assertTrue(editor.hasClip());
        assertTrue(shown(arranged));
        ArrangerDragTest.press(view, 3, ArrangerDragTest.row(first + 1));
        assertFalse(editor.hasClip());
        assertFalse(shown(arranged));
    }

    /**
     * Opens the detail editor panel, selects the given events in the document's UI state and sizes
     * the onset lane to 400 by 40.
     */
    static OnsetSequenceElement onsetLane(Path home, List<EventModel> selected) {
        Widget content = DocumentViewTest.editPanel(home, DocumentView.FocusOrToggleDetailEditorAction,
                DetailEditorPanel.class);
        ((ProjectDocument) content.findAncestor(DocumentView.class).getDocument()).getUiState().selectEvents(selected);
        OnsetSequenceElement lane = (OnsetSequenceElement) WidgetSearch.findAll(content, OnsetSequenceElement.class).get(0);
        lane.setBounds(0, 0, 400, 40);
        return lane;
    }

    /**
     * An audio event at 1.0, four beats long, with onsets 0.5, 1.0 and 2.0 relative to its start,
     * all shown.
     */
    static EventModel audio(List<EventModel> clip) {
        EventModel audio = new EventModel(clip, EventModel.AUDIO, 1.0, 4.0, 60);
        audio.getOnsets().addAll(List.of(0.5, 1.0, 2.0));
        audio.getOnsetsShownModel().set(true);
        return audio;
    }

    @Test
    void theDetailEditorsOnsetLaneSelectsARangeOfTheSelectedAudiosOnsetsAndMovesOneUndoably(@TempDir Path home) {
        EventModel audio = audio(new ArrayList<>());
        OnsetSequenceElement lane = onsetLane(home, List.of(audio));
        // at 16 pixels a beat the onsets stand at x 24, 32 and 48
        SelectionGesture box = lane.press(MouseButton.PRIMARY, new DoublePoint(20, 5), ModifierKeys.NONE);
        box.end(new DoublePoint(40, 35));
        // The box from x 20 to 40 covers the onsets at 24 and 32, so the selection holds 1.5 and
        // 2.0: the start 1.0 plus onsets 0.5 and 1.0.
        assertEquals(List.of(1.5, 2.0), lane.getSelection().stream().map(i -> ((SequenceItem) i).getTime()).toList());

        SelectionGesture grab = lane.press(MouseButton.PRIMARY, new DoublePoint(32, 20), ModifierKeys.NONE);
        assertTrue(grab instanceof SequenceItemGesture);
        // Grabbing the onset at x 32 and moving it 8 pixels, half a beat, turns onset 1.0 into
        // 1.5.
        grab.end(new DoublePoint(40, 20));
        assertEquals(List.of(0.5, 1.5, 2.0), audio.getOnsets());
        viewOf(lane).getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(List.of(0.5, 1.0, 2.0), audio.getOnsets());
    }

    static DocumentView viewOf(Widget lane) {
        return lane.findAncestor(DocumentView.class);
    }

    @Test
    void zoomedOutTheOnsetLanePicksNoSingleOnsetsAndItsOnsetsShowOnlyWhereTheAudioShowsThem(@TempDir Path home) {
        EventModel audio = audio(new ArrayList<>());
        OnsetSequenceElement lane = onsetLane(home, List.of(audio));
        // Zoomed out to 0.5, a press on the lane starts a plain box, and even a box over the whole
        // lane selects no onset.
        lane.setZoom(0.5);
        SelectionGesture box = lane.press(MouseButton.PRIMARY, new DoublePoint(0, 0), ModifierKeys.NONE);
        assertFalse(box instanceof SequenceItemGesture);
        box.end(new DoublePoint(400, 40));
        assertTrue(lane.getSelection().isEmpty());

        lane.setZoom(16);
        // Back at 16 with the audio's onsets hidden, a full box again selects nothing, and a
        // secondary press returns no gesture.
        audio.getOnsetsShownModel().set(false);
        lane.press(MouseButton.PRIMARY, new DoublePoint(0, 0), ModifierKeys.NONE).end(new DoublePoint(400, 40));
        assertTrue(lane.getSelection().isEmpty());
        assertNull(lane.press(MouseButton.SECONDARY, new DoublePoint(0, 0), ModifierKeys.NONE));
    }

    @Test
    void aClickOnANoteMovesItsNotationToTheGridOrTiesItToTheOnsetUnderTheClick(@TempDir Path home) {
        List<EventModel> clip = new ArrayList<>();
        EventModel note = new EventModel(clip, EventModel.NOTE, 0.0, 4.0, 60);
        EventModel audio = audio(clip);
        OnsetSequenceElement lane = onsetLane(home, List.of(note, audio));
        // The notation of the lane's first note, read back after each click.
        NotationDescriptor notation = lane.getAccessor().getNotes(120).get(0).getEditContext().getNotationDescriptor();

        lane.click(new ClickEvent(21, 5, ModifierKeys.NONE));
        // x 21 is 1.3125 beats, and the expected position 1.25 shows a click away from the onsets
        // snaps to the grid and ties to no sequence.
        assertEquals(1.25, notation.getPosition());
        assertNull(notation.getSequence());
        // x 24 is the onset at 1.5, so this click ties the notation to the audio event.
        lane.click(new ClickEvent(24, 20, ModifierKeys.NONE));
        assertSame(audio, notation.getSequence());
    }

    @Test
    void aSelectionDragAcrossTheNoteRangeStripSelectsTheClipsNotesInTheRangeAsThePointerMoves(@TempDir Path home) {
        List<EventModel> clip = new ArrayList<>();
        // Three notes a beat apart plus an audio event share one clip; only the first note is
        // selected at the start.
        EventModel first = new EventModel(clip, EventModel.NOTE, 1.0, 1.0, 60);
        EventModel second = new EventModel(clip, EventModel.NOTE, 2.0, 1.0, 62);
        EventModel third = new EventModel(clip, EventModel.NOTE, 3.0, 1.0, 64);
        audio(clip);
        OnsetSequenceElement lane = onsetLane(home, List.of(first));
        DocumentUiState state = ((ProjectDocument) viewOf(lane).getDocument()).getUiState();
        NoteRangeSelector strip = (NoteRangeSelector) WidgetSearch.findAll(viewOf(lane), NoteRangeSelector.class).get(0);

        // at 16 pixels a beat the notes start at x 16, 32 and 48
        DragHandler drag = strip.press(DragKind.SELECTION, MouseButton.PRIMARY, new DoublePoint(20, 5));
        drag.onDragMove(new DoublePoint(40, 5));
        // Mid-drag at x 40, the range 20 to 40 covers only the note at 32, and the earlier
        // selection of the first note is replaced.
        assertEquals(List.of(second), state.getSelectedEvents());
        drag.onDragEnd(new DragEndEvent(new DoublePoint(60, 5)));
        // Ending at x 60 takes in the note at 48 as well, and the onset lane then shows those two
        // notes.
        assertEquals(List.of(second, third), state.getSelectedEvents());
        assertEquals(2, lane.getAccessor().getNotes(120).size());
        // the inspector shows the first note the drag selected
        assertSame(second, ((EventInspector) DocumentLayouts.getInspector().getChildren().stream()
                .filter(EventInspector.class::isInstance).findFirst().get()).getEvent());
        // Only a primary selection drag is taken: a secondary button or a move drag returns no
        // handler.
        assertNull(strip.press(DragKind.SELECTION, MouseButton.SECONDARY, new DoublePoint(20, 5)));
        assertNull(strip.press(DragKind.MOVE, MouseButton.PRIMARY, new DoublePoint(20, 5)));
    }
}
