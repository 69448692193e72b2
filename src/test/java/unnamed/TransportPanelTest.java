/*
 * Drives a started document view as a user would, pressing transport panel buttons, typing into
 * time and tempo fields and using shortcut keys, then checks the document, transport and widget
 * state. Every test starts its own view in a JUnit temporary directory. The button helper finds a
 * button by its text or tooltip in the first transport panel. Tracks, clips, rows and drags come
 * from ArrangerDragTest helpers.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class TransportPanelTest
{
    /** The button of the window's transport panel whose text or tooltip is the name. */
    static Widget button(DocumentView view, String name)
    {
        // Only the first transport panel is searched; if no button matches, findFirst().get()
        // throws, so a renamed button fails the test at this line.
        Widget panel = WidgetSearch.findAll(view, TransportPanel.class).get(0);
        return WidgetSearch.findAll(panel, Button.class).stream()
                .filter(b -> name.equals(b.getText()) || name.equals(b.getTooltip())).findFirst().get();
    }

    @Test
    void theEditButtonsCutPasteSplitJoinAndDuplicateTheArrangersClipAndUndoIt(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        NoteClip clip = ArrangerDragTest.twoTracksAndAClip(view);
        // first is the root group's track count minus two; clicking rows first and first + 1 at x
        // 3 later picks the clip's track and then the track that receives the paste.
        int first = ((ProjectDocument) view.getDocument()).getRootGroup().getTrackCount() - 2;
        ArrangerDragTest.press(view, 3, ArrangerDragTest.row(first));
        button(view, "Cut").press();
        // Cut empties the first slot of track 0.
        assertNull(ArrangerDragTest.track(view, 0).getSlots().get(0).getClip());
        ArrangerDragTest.press(view, 3, ArrangerDragTest.row(first + 1));
        button(view, "Paste").press();
        NoteClip pasted = (NoteClip) ArrangerDragTest.track(view, 1).getSlots().get(0).getClip();
        // The pasted clip keeps the cut clip's length of 4.
        assertEquals(4, pasted.getLength());
        // The undo button is labelled with the last change, so this press undoes the paste.
        button(view, "Undo Change clip").press();
        assertNull(ArrangerDragTest.track(view, 1).getSlots().get(0).getClip());

        // A second undo, through the action target, reverses the cut; assertSame shows that the
        // same clip object returns rather than a copy.
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertSame(clip, ArrangerDragTest.track(view, 0).getSlots().get(0).getClip());
        ArrangerDragTest.press(view, 3, ArrangerDragTest.row(first));
        view.getActionTarget(DocumentView.SelectTimeSelectionToolAction).trigger();
        // The time-selection drag runs from 5 to 9 beats on the clip's row; Split then shortens
        // the clip to 3.
        ArrangerDragTest.drag(view, 5 * ArrangerDragTest.BEAT, ArrangerDragTest.row(first), 9 * ArrangerDragTest.BEAT);
        button(view, "Split").press();
        assertEquals(3, clip.getLength());
        button(view, "Join").press();
        assertEquals(4, clip.getLength());
        // Join restores the length of 4 and leaves the second slot empty again.
        assertNull(ArrangerDragTest.track(view, 0).getSlots().get(1).getClip());
        button(view, "Duplicate").press();
        // Duplicate fills slot 1 with a clip whose start offset is 6.
        assertEquals(6, ((NoteClip) ArrangerDragTest.track(view, 0).getSlots().get(1).getClip()).getStartOffset());
        button(view, "Delete").press();
        assertNull(ArrangerDragTest.track(view, 0).getSlots().get(1).getClip());
    }

    @Test
    void theTransportButtonsPlayStopRecordAndSwitchPunchAndLoopTheTempoFieldSetsTheTempoAndTheViewButtonsSwitchTheLayout(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        Transport transport = view.getDocument().getTransport();
        button(view, "Play").press();
        assertTrue(transport.getPlaying().getValue());
        button(view, "Stop").press();
        assertFalse(transport.getPlaying().getValue());
        button(view, "Record").press();
        assertTrue(transport.getRecord().getValue());
        ((SplitButton) WidgetSearch.findAll(view, SplitButton.class).stream()
                .filter(b -> "Metronome".equals(b.getTooltip())).findFirst().get()).getMainButton().press();
        // The metronome is a split button found by its tooltip, so only its main button is
        // pressed.
        assertTrue(transport.getMetronome().getValue());
        button(view, "Punch-in on/off").press();
        button(view, "Arrangement Loop on/off").press();
        assertTrue(transport.getPunchIn().getValue());
        // The punch-in toggle button shows selected after the press, matching the transport flag.
        assertTrue(((ToggleButton) button(view, "Punch-in on/off")).isSelected());
        assertTrue(view.getDocument().getArrangement().getLoop().getRegion().getEnabled().getValue());

        // Before anything moves, the first position display reads 1.1.1.
        assertEquals("1.1.1", WidgetSearch.findAll(view, PositionDisplay.class).get(0).getText());
        // Index 1 takes the second TimeField in the view.
        TimeField time = (TimeField) WidgetSearch.findAll(view, TimeField.class).get(1);
        time.requestFocus(); // typed in place of its text, entered with Enter
        time.selectAll();
        for (String key : new String[] {"1", ":", "0", "5", ".", "2", "5", "Enter"})
            view.getWindow().getWindow().pressKey(key, ModifierKeys.NONE);
        // After the Enter entry, setting the unparsable text 1:x still leaves the field showing
        // the entered time.
        time.setText("1:x");
        assertEquals("0:01:05.250", time.getText());
        // The typed 1:05.25 is stored as 65.25 seconds, that is 60 + 5.25.
        assertEquals(65.25, ((Property) transport.getTimePosition().getField()).getValue(transport));
        TempoField tempo = (TempoField) WidgetSearch.findAll(view, TempoField.class).get(0);
        tempo.requestFocus(); // typed through the window, entered with Enter
        for (String key : new String[] {"1", "3", "2", "Enter"})
            view.getWindow().getWindow().pressKey(key, ModifierKeys.NONE);
        // The typed 132 is stored as 132.0 and shown with two decimals.
        assertEquals(132.0, transport.getTempo().getField() instanceof Property p ? p.getValue(transport) : null);
        assertEquals("132.00", tempo.getText());
        button(view, "Undo Change tempo").press();
        // After the tempo change is undone, the field's text is empty.
        assertEquals("", tempo.getText());

        button(view, "Mix").press();
        // Mix makes the panel set's layout at index 1 the settings' current layout.
        assertSame(view.getPanelSet().getLayout(1), view.getSettings().getLayout());
        // Triggering mode action 3 selects the Edit toggle button.
        view.getActionTarget(DocumentView.modeAction(3)).trigger();
        assertTrue(((ToggleButton) button(view, "Edit")).isSelected());
    }

    @Test
    void aPositionDisplaySetToAnotherPositionNoLongerFollowsTheFirst(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        Transport transport = view.getDocument().getTransport();
        PositionDisplay position = (PositionDisplay) WidgetSearch.findAll(view, PositionDisplay.class).get(0);
        // The display is switched to the time position, so the later play-position change to 8.0
        // must not alter the text.
        position.setSource(transport.getTimePosition());
        ((Property) transport.getTimePosition().getField()).setValue(transport, 4.0);
        ((Property) transport.getPlayPosition().getField()).setValue(transport, 8.0);
        assertEquals("2.1.1", position.getText());
    }

    @Test
    void aTimeEnteredBelowTheStartLeavesTheTimeFieldShowingTheTime(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        TimeField time = (TimeField) WidgetSearch.findAll(view, TimeField.class).get(1);
        time.requestFocus();
        time.selectAll();
        for (String key : new String[] {"-", "3", "Enter"})
            view.getWindow().getWindow().pressKey(key, ModifierKeys.NONE);
        // Entering -3 leaves the field at the zero time 0:00:00.000.
        assertEquals("0:00:00.000", time.getText());
    }

    @Test
    void theToolSelectorShowsTheToolAShortcutKeyPicks(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        // P is bound as a keyboard shortcut for the pen tool action before the key press.
        view.getWindow().getShortcutTarget(view.getActionTarget(DocumentView.SelectPenToolAction))
                .addShortcut(new ShortcutEntry(ShortcutTypes.keyboardShortcut(), "P"));
        view.getWindow().getWindow().pressKey("P", ModifierKeys.NONE);
        java.util.List<Widget> tools = WidgetSearch.findAll(view, ToolSelector.class).get(0).getChildren();
        // The shortcut selects child 2 of the tool selector and clears child 0.
        assertTrue(((ToggleButton) tools.get(2)).isSelected());
        assertFalse(((ToggleButton) tools.get(0)).isSelected());
        tools.get(4).press(); // the knife, picked by its own button
        assertTrue(((ToggleButton) tools.get(4)).isSelected());
        // Picking child 4 clears the selection of child 2.
        assertFalse(((ToggleButton) tools.get(2)).isSelected());
    }
}
