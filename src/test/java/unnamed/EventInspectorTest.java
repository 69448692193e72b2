/*
 * Checks the inspector shown for selected events. Its note fields edit only the first selected
 * note, and each button press is a named undo step. An audio event gets reverse and semitone
 * transpose buttons that notes lack. Locking an event hides the actions that would move it. The
 * select and button helpers are shared with the other inspector tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class EventInspectorTest {

    /**
     * The selection goes through the document's UI state, and the inspector is then looked up
     * among the layout inspector's children. get() throws if no event inspector is shown.
     */
    static EventInspector select(DocumentView view, List<EventModel> events) {
        ((ProjectDocument) view.getDocument()).getUiState().selectEvents(events);
        return (EventInspector) DocumentLayouts.getInspector().getChildren().stream()
                .filter(EventInspector.class::isInstance).findFirst().get();
    }

    /**
     * A button is matched by its localized label; null means the action is hidden, which the tests
     * assert directly.
     */
    static Widget button(Widget inspector, String key) {
        return WidgetSearch.findAll(inspector, Button.class).stream()
                .filter(b -> b.getText().equals(Localization.text(key))).findFirst().orElse(null);
    }

    @Test
    void theSelectedNotesInspectorEditsTheFirstNoteUndoably(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        List<EventModel> clip = new ArrayList<>();
        EventModel note = new EventModel(clip, EventModel.NOTE, 0.0, 1.0, 60);
        EventModel other = new EventModel(clip, EventModel.NOTE, 2.0, 1.0, 64);
        EventInspector inspector = select(view, List.of(note, other));
        NoteKeyItem key = (NoteKeyItem) WidgetSearch.findAll(inspector, NoteKeyItem.class).get(0);
        assertEquals("C3", key.getValueText());

        // Only the first selected note changes: 62 plus an octave gives 74, and the other note
        // keeps 64.
        key.setValue(62);
        button(inspector, "inspector.actions.octave_up").press();
        assertEquals(74.0, note.getKeyModel().getValue());
        // Legato stretches the note from start 0.0 to the next note's start 2.0, giving a duration
        // of 2.0.
        button(inspector, "inspector.actions.legato").press();
        assertEquals(2.0, note.getDurationModel().getValue());
        ProjectDocument document = (ProjectDocument) view.getDocument();
        // The undo name always reflects the latest step: after one undo, the key change is next in
        // line.
        assertEquals("Change duration", document.getUndoOperationName());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals("Change key", document.getUndoOperationName());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(1.0, note.getDurationModel().getValue());
        assertEquals(62.0, note.getKeyModel().getValue());
        assertEquals(64.0, other.getKeyModel().getValue());
    }

    @Test
    void theReverseAndTransposeUpButtonsOfAnAudioEventReverseItAndRaiseItsTransposeBySemitones(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        EventModel audio = new EventModel(new ArrayList<>(), EventModel.AUDIO, 0.0, 4.0, 60);
        EventInspector inspector = select(view, List.of(audio));
        // the unlocked audio's reverse is enabled and plays it backwards
        button(inspector, "inspector.actions.reverse").press();
        assertTrue(audio.getReversedModel().getValue());

        // One semitone plus one octave gives 13; one undo takes back only the octave, leaving 1.
        button(inspector, "inspector.actions.transpose_up").press();
        button(inspector, "inspector.actions.transpose_up_octave").press();
        assertEquals(13.0, audio.getTransposeModel().getValue().getValue());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(1.0, audio.getTransposeModel().getValue().getValue());
        // notes have no transpose buttons, but octave ones
        EventInspector notes = select(view, List.of(new EventModel(new ArrayList<>(), EventModel.NOTE, 0.0, 1.0, 60)));
        // A note selection builds a different inspector, which has no transpose button.
        assertEquals(null, button(notes, "inspector.actions.transpose_up"));
    }

    @Test
    void lockingAnEventTakesAwayTheActionsThatMoveIt(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        List<EventModel> clip = new ArrayList<>();
        EventModel note = new EventModel(clip, EventModel.NOTE, 0.0, 1.0, 60);
        EventInspector inspector = select(view, List.of(note));
        // The copy is appended to the same clip right after the original, at start plus duration,
        // 0.0 + 1.0.
        button(inspector, "inspector.actions.duplicate").press();
        assertEquals(2, clip.size());
        assertEquals(1.0, clip.get(1).getStartModel().getValue());

        button(inspector, "inspector.actions.lock").press();
        assertTrue(note.isLocked());
        // After locking, looking up the buttons again on the same inspector finds duplicate and
        // reverse gone; undoing the lock brings them back.
        assertEquals(null, button(inspector, "inspector.actions.duplicate"));
        assertEquals(null, button(inspector, "inspector.actions.reverse"));
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertFalse(note.isLocked());
        assertTrue(button(inspector, "inspector.actions.duplicate") != null);
    }
}
