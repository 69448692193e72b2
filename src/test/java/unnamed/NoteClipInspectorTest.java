/*
 * Drives the clip inspector and the detail editor in a started view, on a clip set up by the
 * arranger drag helpers. Pressing on the clip shows its inspector, whose name field and Half Time
 * and Duplicate buttons each edit the clip as one undo step. The detail editor's selection strip
 * picks a note, the event inspector changes its key, and a clip transpose shifts every note, each
 * undone in turn. Pressing beside the clip removes the inspector, and pressing on it again brings
 * the inspector back.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class NoteClipInspectorTest {

    /**
     * Returns the first child of the shared inspector panel that has the given type; get() throws
     * if none is shown.
     */
    static <T> T inspector(Class<T> type) {
        return type.cast(DocumentLayouts.getInspector().getChildren().stream().filter(type::isInstance).findFirst().get());
    }

    /**
     * Finds the first button in the widget tree whose text matches exactly.
     */
    static Button button(Widget inspector, String text) {
        return (Button) WidgetSearch.findAll(inspector, Button.class).stream().filter(b -> ((Button) b).getText().equals(text)).findFirst().get();
    }

    @Test
    void aClipPressedOnIsInspectedItsNotesSelectedInTheDetailEditorEditedAndTransposedByNameEachUndone(@TempDir Path home) {
        Widget content = DocumentViewTest.editPanel(home, DocumentView.FocusOrToggleDetailEditorAction, DetailEditorPanel.class);
        DocumentView view = content.findAncestor(DocumentView.class);
        NoteClip clip = ArrangerDragTest.twoTracksAndAClip(view);
        clip.getNotes().add(Note.create(4, 1, 1, 64));
        clip.setName("Bass");
        // first is the index of the second-to-last track; the assertion after the press shows that
        // x 3 on its row hits the clip.
        int first = ((ProjectDocument) view.getDocument()).getRootGroup().getTrackCount() - 2;
        ArrangerDragTest.press(view, 3, ArrangerDragTest.row(first));

        NoteClipInspector clipInspector = inspector(NoteClipInspector.class);
        assertSame(clip, clipInspector.getClip());
        // No label text may start with the raw inspector. prefix.
        assertTrue(WidgetSearch.findAll(clipInspector, TextLabel.class).stream().noneMatch(l -> l.getText().startsWith("inspector.")));
        TextField name = (TextField) WidgetSearch.findAll(clipInspector, TextField.class).get(0);
        assertEquals("Bass", name.getText());
        name.setText("Lead");
        assertEquals("Lead", clip.getName());
        assertEquals("Change clip name", ((ProjectDocument) view.getDocument()).getUndoOperationName());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals("Bass", clip.getName());
        // half time scales the loop's start and length, one undo takes back both
        clip.loopStartValue().set(1.0);
        button(clipInspector, "Half Time").press();
        assertEquals(List.of(2.0, 8.0), List.of(clip.loopStartValue().getValue(), clip.loopLengthValue().getValue()));
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(List.of(1.0, 4.0), List.of(clip.loopStartValue().getValue(), clip.loopLengthValue().getValue()));
        // duplicate puts a copy right after the clip on its track
        button(clipInspector, "Duplicate").press();
        // The copy lands in the track's next slot, starting at 6.
        assertEquals(6, ArrangerDragTest.track(view, 0).getSlots().get(1).getClip().getStartOffset());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(null, ArrangerDragTest.track(view, 0).getSlots().get(1).getClip());
        DocumentUiState state = ((ProjectDocument) view.getDocument()).getUiState();
        // At this point the selection holds all of the clip's notes.
        assertEquals(clip.getNotes(), state.getSelectedEvents());
        // at 16 pixels a beat the strip's drag over beat 4 selects the second note alone
        NoteRangeSelector strip = (NoteRangeSelector) WidgetSearch.findAll(content, NoteRangeSelector.class).get(0);
        // The drag runs from x 60 to x 70 at y 5, and only its end event is sent.
        strip.press(DragKind.SELECTION, MouseButton.PRIMARY, new DoublePoint(60, 5)).onDragEnd(new DragEndEvent(new DoublePoint(70, 5)));
        EventModel second = clip.getNotes().get(1);
        assertEquals(List.of(second), state.getSelectedEvents());
        assertSame(second, inspector(EventInspector.class).getEvent());

        ((NoteKeyItem) WidgetSearch.findAll(inspector(EventInspector.class), NoteKeyItem.class).get(0)).setValue(66);
        ((InsertAction) ((ObjectType) FloatCore.clip()).findMemberByName("transpose_clip")).execute(clip, List.of(2));
        assertEquals(List.of(62, 68), clip.getNotes().stream().map(EventModel::getKey).toList());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(List.of(60, 66), clip.getNotes().stream().map(EventModel::getKey).toList());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(64, second.getKey());

        // a press beside it takes the clip's inspector away, one on it again shows it
        ArrangerDragTest.press(view, 3, ArrangerDragTest.row(first + 1));
        assertTrue(DocumentLayouts.getInspector().getChildren().stream().noneMatch(NoteClipInspector.class::isInstance));
        // Pressing beside the clip also empties the selected events.
        assertEquals(List.of(), state.getSelectedEvents());
        ArrangerDragTest.press(view, 3, ArrangerDragTest.row(first));
        assertSame(clip, inspector(NoteClipInspector.class).getClip());
    }
}
