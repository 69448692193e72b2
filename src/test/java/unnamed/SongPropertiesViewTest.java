/*
 * Tests the song properties panel. Its rows edit the document's song fields, edits undo under the
 * field's name, and undone values show again in the row. Key presses sent through the window reach
 * the focused title field or comments area, and each key becomes its own undo step. The first
 * three tests open the panel through DocumentViewTest.editPanel; the last two build a
 * SongPropertiesView straight from a new ProjectDocument, with no window.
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
class SongPropertiesViewTest {

    @Test
    void theEditLayoutsSongPanelEditsTheWindowsDocumentUndoneUnderTheFieldsName(@TempDir Path home) {
        Widget content = DocumentViewTest.editPanel(home, DocumentView.FocusOrToggleSongPanelAction, SongPanel.class);
        SongPropertiesView song = (SongPropertiesView) ViewServices.find(content, SongPropertiesView.class);
        ((TextField) WidgetSearch.findAll(song, TextField.class).get(1)).setText("Band");
        DocumentView view = content.findAncestor(DocumentView.class);
        assertEquals("Band", view.getWindow().getDocument().getArtist().getValue());
        // undone under its name, as the other edits are
        assertEquals("Undo Change artist", view.getActionTarget(CommonActions.UNDO).getLabel());
    }

    @Test
    void theWindowsUpAndDownKeysMoveTheCursorOfTheFocusedCommentsWithinTheirLinesShiftExtendingTheSelection(@TempDir Path home) {
        Widget content = DocumentViewTest.editPanel(home, DocumentView.FocusOrToggleSongPanelAction, SongPanel.class);
        TextArea comments = (TextArea) WidgetSearch.findAll(content, TextArea.class).get(0);
        comments.setText("one\ntwo\nthree");
        comments.requestFocus();
        com.drarovan.windowing_system.Window window = content.findAncestor(DocumentView.class).getWindow().getWindow();
        TextState state = comments.getTextState();

        // Three Down presses leave the cursor on the last of the three lines, index 2.
        for (int i = 0; i < 3; i++)
            window.pressKey("Down", ModifierKeys.NONE);
        assertEquals(2, state.getCursorLine());
        window.pressKey("Up", ModifierKeys.of(ModifierKeys.Key.SHIFT));
        assertEquals(1, state.getCursorLine());
        assertEquals(2, state.getAnchorLine());
        window.pressKey("Up", ModifierKeys.NONE);
        assertEquals(0, state.getCursorLine());
        assertEquals(0, state.getAnchorLine());
    }

    @Test
    void keysTypedThroughTheWindowEditTheFocusedTitleAndCommentsEachKeyAnUndoStep(@TempDir Path home) {
        Widget content = DocumentViewTest.editPanel(home, DocumentView.FocusOrToggleSongPanelAction, SongPanel.class);
        DocumentView view = content.findAncestor(DocumentView.class);
        com.drarovan.windowing_system.Window window = view.getWindow().getWindow();
        WidgetSearch.findAll(content, TextField.class).get(0).requestFocus();
        // Shift+B types an upper-case B, and the unshifted letters arrive lower-case. "X" is then
        // removed by Backspace, and Enter adds nothing to the single-line title, leaving "Band ".
        window.pressKey("B", ModifierKeys.of(ModifierKeys.Key.SHIFT));
        for (String key : new String[] {"A", "N", "D", "Space", "X", "Backspace", "Enter"})
            window.pressKey(key, ModifierKeys.NONE);
        assertEquals("Band ", view.getWindow().getDocument().getTitle().getValue());
        view.getActionTarget(CommonActions.UNDO).trigger();
        // One undo brings back only the deleted "x", so each key is a separate undo step.
        assertEquals("Band x", view.getWindow().getDocument().getTitle().getValue());
        // the text the undo shows puts the cursor at its end
        window.pressKey("Y", ModifierKeys.NONE);
        assertEquals("Band xy", view.getWindow().getDocument().getTitle().getValue());

        WidgetSearch.findAll(content, TextArea.class).get(0).requestFocus();
        for (String key : new String[] {"X", "Enter", "Y"})
            window.pressKey(key, ModifierKeys.NONE);
        // In the comments area Enter inserts a line break, unlike in the title field.
        assertEquals("x\ny", view.getWindow().getDocument().getComments().getValue());
    }

    @Test
    void rowsEditTheSongFieldsOfTheDocumentInTabOrder() {
        ProjectDocument document = ProjectDocument.create();
        document.getArtist().setValue("Band");
        SongPropertiesView view = SongPropertiesView.create(document);

        List<TextField> rows = WidgetSearch.findAll(view, TextField.class).stream().map(TextField.class::cast).toList();
        // Nine single-line rows plus the comments TextArea, which the search counts as a
        // TextField.
        assertEquals(10, rows.size());
        assertEquals("Band", rows.get(1).getText());
        assertTrue(rows.get(9) instanceof TextArea);
        assertEquals("Title", rows.get(0).getPlaceholder());
        // The title row shows a placeholder and its container has no tooltip, while the comments
        // row carries the tooltip "Comments".
        assertNull(rows.get(0).getParent().getTooltip());
        assertEquals("Comments", rows.get(9).getTooltip());
        for (int i = 0; i < 9; i++) {
            // Each row's next focus is the row below it, which gives a top-to-bottom tab order.
            assertSame(rows.get(i + 1), rows.get(i).getNextFocus());
        }

        rows.get(0).setText("First Song");
        assertEquals("First Song", document.getTitle().getValue());
    }

    @Test
    void anUndoneEditShowsInItsRow() {
        ProjectDocument document = ProjectDocument.create();
        document.getTitle().setValue("Old");
        TextField title = (TextField) WidgetSearch.findAll(SongPropertiesView.create(document), TextField.class).get(0);
        title.setText("New");
        // undoLast reverts the setText, and the row shows the document's restored value.
        com.drarovan.ramona.core.ChangeContext.undoLast();
        assertEquals("Old", title.getText());
    }
}
