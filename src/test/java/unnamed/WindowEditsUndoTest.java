/*
 * Checks that an edit made through the window appears under its own name on the Undo button, that
 * undo reverts only that edit, and that the song panel's title field follows a title set on the
 * document directly.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class WindowEditsUndoTest {

    @Test
    void eachEditOfTheWindowIsUndoneUnderItsOwnNameAndTheSongFieldFollowsAChangeMadeElsewhere(@TempDir Path home) {
        Widget content = DocumentViewTest.editPanel(home, DocumentView.FocusOrToggleSongPanelAction, SongPanel.class);
        DocumentView view = content.findAncestor(DocumentView.class);
        ProjectDocument document = (ProjectDocument) view.getDocument();
        // The button is found by its label prefix because its text changes with the last edit, as
        // with "Undo Insert audio" below.
        Widget undo = WidgetSearch.findAll(view, Button.class).stream()
                .filter(b -> b.getText().startsWith("Undo")).findFirst().get();
        TextField title = (TextField) WidgetSearch.findAll((Widget) ViewServices.find(content, SongPropertiesView.class), TextField.class).get(0);
        // The title is set on the document rather than typed into the field, so the field showing
        // it proves that the field follows changes made elsewhere.
        document.getTitle().setValue("Night Drive");
        assertEquals("Night Drive", title.getText());
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        assertEquals("Undo Insert audio", undo.getText());

        undo.press();
        assertEquals(0, document.getRootGroup().getTrackCount());
        // The title set before the track insert is still there after undo, so the press reverted
        // only the last edit.
        assertEquals("Night Drive", document.getTitle().getValue());
        // The buttons are searched again because the label now starts with "Redo" and names the
        // edit that was undone.
        assertEquals("Redo Insert audio", WidgetSearch.findAll(view, Button.class).stream()
                .filter(b -> b.getText().startsWith("Redo")).findFirst().get().getText());
    }
}
