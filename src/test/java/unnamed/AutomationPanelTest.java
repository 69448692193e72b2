/*
 * Tests AutomationPanel, both inside the edit layout's automation editor and when built directly
 * from a TrackAutomationContext. The panel lists the three channel lanes, then each parameter
 * found in the track's automation entries, once. The free-run toggle, the start and stop fields
 * and the automation type selector each record an undoable change, either on the document or
 * through ChangeContext. The helper laneNames walks the widget tree to read the lane button texts,
 * and presses the button with a given text as it goes.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

@org.junit.jupiter.api.extension.ExtendWith(com.drarovan.flt.app.ForgetApplication.class)
class AutomationPanelTest {

    @Test
    void theEditLayoutsAutomationEditorShowsTheLanesOfTheSelectedTrack(@org.junit.jupiter.api.io.TempDir java.nio.file.Path home) {
        // DocumentViewTest.editPanel opens the edit layout through the focus-or-toggle action and
        // returns the automation editor panel's view.
        AutomationEditorView view = (AutomationEditorView) DocumentViewTest.editPanel(home,
                DocumentView.FocusOrToggleAutomationEditorAction, AutomationEditorPanel.class);
        // With no track yet there is no panel; creating a track makes it the selected one and the
        // panel appears.
        assertNull(view.getAutomationPanel());
        DocumentView window = view.findAncestor(DocumentView.class);
        window.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        assertEquals(List.of("Volume", "Pan", "Mute"), laneNames(view.getAutomationPanel(), null));
        // the free-run toggle is an edit of the track, undone from the window under its own name
        ToggleButton free = (ToggleButton) WidgetSearch.findAll(view.getAutomationPanel(), ToggleButton.class).stream()
                .filter(w -> "Free".equals(w.getText())).findFirst().get();
        free.press();
        assertTrue(free.isSelected());
        // The document's undo name shows that the press went through the document's undo system.
        assertEquals("Change free run", ((ProjectDocument) window.getDocument()).getUndoOperationName());
        // a start typed into its field is the row's start, past the slider's 0..1
        NumberField start = (NumberField) WidgetSearch.findAll(view.getAutomationPanel(), NumberField.class).get(0);
        start.setValue(4);
        assertEquals(4.0, start.getValue());
        // The context's start attribute holds the typed 4.0, so the field writes to the context
        // and is not clamped to the slider's range.
        assertEquals(4.0, ((Attribute<?>) view.getAutomationPanel().getContext().getStart()).get());
        // the automation type chosen is an edit too: undo takes it back, then the start, then the press
        AutomationTypeSelector type = (AutomationTypeSelector) WidgetSearch.findAll(view, AutomationTypeSelector.class).get(0);
        type.getChild(1).press();
        assertEquals("Change automation type", ((ProjectDocument) window.getDocument()).getUndoOperationName());
        // Each undo reverts one change, newest first, as the existing comment above describes.
        window.getActionTarget(CommonActions.UNDO).trigger();
        assertFalse(((ToggleButton) type.getChild(1)).isSelected());
        window.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(0.0, start.getValue());
        window.getActionTarget(CommonActions.UNDO).trigger();
        assertFalse(free.isSelected());
        // a stop set stays the track's: shown again when the track is selected again after another
        ((NumberField) WidgetSearch.findAll(view.getAutomationPanel(), NumberField.class).get(1)).setValue(8);
        // Creating a second track changes the selection, and selecting index 0 brings the first
        // track back with its stored stop of 8.
        window.getActionTarget(DocumentView.CreateInstrumentTrackAction).trigger();
        ((ProjectDocument) window.getDocument()).getUiState().getTrackSelection().select(0);
        assertEquals(8.0, ((NumberField) WidgetSearch.findAll(view.getAutomationPanel(), NumberField.class).get(1)).getValue());
    }

    @Test
    void panelListsChannelLanesThenEachEntryParameterOnceAndAClickedLaneIsRemovedAsOneUndoableChange() {
        TrackModel track = new TrackModel();
        // The range runs from 0 to 1 with a default of 0.5 and linear curves on both sides, and no
        // further option is given.
        Parameter cutoff = Parameter.create("Cutoff", Range.create(0.0, 1.0, 0.5, Curve.LINEAR, Curve.LINEAR, null));
        AutomationLane lane = new AutomationLane(cutoff, null, AutomationType.ABSOLUTE, null, 0, 1, false);
        track.getAutomationEntries().add(new AutomationEntry(lane));
        // Two entries share the same lane, so the Cutoff parameter must appear only once.
        track.getAutomationEntries().add(new AutomationEntry(lane));
        AutomationPanel panel = AutomationPanel.create(new TrackAutomationContext(ProjectDocument.create(), new AutomationStore(), track));
        assertEquals(List.of("Volume", "Pan", "Mute", "Cutoff"), laneNames(panel, null));

        // The returned names are ignored; the call is used only to press the Cutoff button.
        laneNames(panel, "Cutoff");
        assertEquals(List.of("Volume", "Pan", "Mute"), laneNames(panel, null));
        // The single press removes both entries sharing the lane, and one undoLast restores both,
        // which shows they form one change.
        assertTrue(track.getAutomationEntries().isEmpty());
        com.drarovan.ramona.core.ChangeContext.undoLast();
        assertEquals(2, track.getAutomationEntries().size());
        assertEquals(List.of("Volume", "Pan", "Mute", "Cutoff"), laneNames(panel, null));
    }

    @Test
    void aTrackWithoutAutomationEntriesStillListsItsChannelLanes() {
        AutomationPanel panel = AutomationPanel.create(
                new TrackAutomationContext(ProjectDocument.create(), new AutomationStore(), new TrackModel()));
        assertEquals(List.of("Volume", "Pan", "Mute"), laneNames(panel, null));
    }

    @Test
    void freeRunToggleTurnsTheStoredFreeRunOnAndShowsItsStartStopRowAndAnUndoTakesThePressBack() {
        TrackModel track = new TrackModel();
        AutomationStore store = new AutomationStore();
        TrackAutomationContext context = new TrackAutomationContext(ProjectDocument.create(), store, track);
        AutomationPanel panel = AutomationPanel.create(context);
        Widget free = WidgetSearch.findAll(panel, ToggleButton.class).stream().filter(w -> "Free".equals(w.getText()))
                .findFirst().get();
        Widget startStop = WidgetSearch.findAll(panel, TextLabel.class).stream()
                .filter(w -> "Start / Stop".equals(w.getText())).findFirst().get();
        assertFalse(startStop.isVisible());
        // The tooltip must not begin with the "automation." key prefix, so the test checks that a
        // translated text is shown; the tooltip is passed as the failure message.
        assertFalse(free.getTooltip().startsWith("automation."), free.getTooltip());

        free.press();
        // Free run is stored per track in the AutomationStore; null is passed as the second
        // argument.
        assertTrue(store.isActive(track, null));
        assertTrue(((ToggleButton) free).isSelected() && startStop.isVisible());
        free.press();
        assertFalse(store.isActive(track, null) || ((ToggleButton) free).isSelected() || startStop.isVisible());
        // each press is one change recorded on the track: an undo takes the last back, and the toggle follows
        com.drarovan.ramona.core.ChangeContext.undoLast();
        // Only the second press is undone, so free run is on again and the toggle is selected.
        assertTrue(store.isActive(track, null) && ((ToggleButton) free).isSelected());
    }

    /** The texts of the lane buttons; the one named press is pressed. */
    private static List<String> laneNames(Widget widget, String press) {
        // A depth-first walk that records each TextButton's text before walking its children, so
        // the names come out in tree order.
        List<String> names = new ArrayList<>();
        // The children are copied before the loop, because pressing a button can rebuild the
        // panel's children during the walk.
        for (Widget child : new ArrayList<>(widget.getChildren())) {
            if (child instanceof TextButton) {
                names.add(child.getText());
                if (child.getText().equals(press)) {
                    child.press();
                }
            }
            // Every child is searched further, including a TextButton.
            names.addAll(laneNames(child, press));
        }
        return names;
    }
}
