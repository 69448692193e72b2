/*
 * Tests that the window's transpose commands change the note input settings: the helper finds the
 * registered action for a definition, and the test triggers it and checks the transpose and the
 * octave against where they started.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class WindowCommandsTest
{
    /** The window's command (its button or menu item) of the definition. */
    static Command command(DocumentView view, ActionDefinition definition)
    {
        // Definitions are compared by identity, so only an action registered with that very
        // definition object matches; get() throws NoSuchElementException when the view registered
        // no such command.
        return (Command) view.getRegisteredActions().stream()
                .filter(a -> a instanceof Command && a.getDefinition() == definition).findFirst().get();
    }

    @Test
    void theTransposeCommandsTransposeTheNoteInputBySemitonesAndOctaves(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        NoteInputSettings input = view.getDocument().getUiState().getNoteInputSettings();
        // The starting octave is read first because the octave checks below are relative to it,
        // not to a fixed number.
        int octave = input.getOctave().get();

        command(view, DocumentView.TransposeSemitoneUpAction).trigger();
        command(view, DocumentView.TransposeSemitoneUpAction).trigger();
        command(view, DocumentView.TransposeSemitoneDownAction).trigger();
        // Up, up, down is a net +1 semitone, so this check holds only if a new view's transpose
        // starts at 0.
        assertEquals(1, input.getTranspose());
        command(view, DocumentView.TransposeOctaveUpAction).trigger();
        assertEquals(octave + 1, input.getOctave().get());
        command(view, DocumentView.TransposeOctaveDownAction).trigger();
        command(view, DocumentView.TransposeOctaveDownAction).trigger();
        // One octave up and then two down is a net −1 from the starting octave.
        assertEquals(octave - 1, input.getOctave().get());
    }
}
