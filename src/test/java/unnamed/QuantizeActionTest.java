/*
 * Covers the quantize panel in the inspector through UI tests, plus QuantizeSettings directly.
 * Each UI test starts a document view in a temporary home and selects note events through the
 * document's UI state, so the inspector shows a QuantizeAction. It then presses the panel's
 * buttons by their translated labels. The assertions cover snapping starts to the grid, undoing in
 * one step, keeping short and on-grid notes as they are, enabling the custom grid, and the
 * grid-step arithmetic with tuplets, swing and locked notes.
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
class QuantizeActionTest {

    /**
     * Selecting the events makes the inspector show the panel; findFirst().get() throws if no
     * QuantizeAction child appears.
     */
    private static QuantizeAction select(DocumentView view, List<EventModel> events) {
        ((ProjectDocument) view.getDocument()).getUiState().selectEvents(events);
        return (QuantizeAction) DocumentLayouts.getInspector().getChildren().stream()
                .filter(QuantizeAction.class::isInstance).findFirst().get();
    }

    /**
     * Matches the button text exactly, and throws if no button has that text.
     */
    private static void press(Widget panel, String text) {
        WidgetSearch.findAll(panel, Button.class).stream().filter(b -> b.getText().equals(text)).findFirst().get().press();
    }

    @Test
    void applyQuantizesTheSelectedNotesToTheEditorsGridAsOneEdit(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        List<EventModel> clip = new ArrayList<>();
        EventModel first = new EventModel(clip, EventModel.NOTE, 0.1, 1.0, 60);
        EventModel second = new EventModel(clip, EventModel.NOTE, 1.3, 0.5, 62);
        QuantizeAction panel = select(view, List.of(first, second));

        press(panel, Localization.translate("inspector.actions.quantize.apply.label"));
        // 0.1 snaps to the nearest line at 0.0 and 1.3 snaps to 1.25, which fits a default grid
        // step of 0.25.
        assertEquals(0.0, first.getStartModel().getValue(), 1e-9);
        assertEquals(1.25, second.getStartModel().getValue(), 1e-9);
        // the ends stay where they were, as the end amount is 0
        assertEquals(1.8, second.getEnd(), 1e-9);
        // One undo restores both starts, so the whole apply is recorded as a single edit.
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(0.1, first.getStartModel().getValue(), 1e-9);
        assertEquals(1.3, second.getStartModel().getValue(), 1e-9);
        // a note on the grid stays as it is: its end is not worked out again
        EventModel onGrid = new EventModel(clip, EventModel.NOTE, 2.0, 0.708333, 64);
        press(select(view, List.of(onGrid)), Localization.translate("inspector.actions.quantize.apply.label"));
        // The comparison uses no tolerance, so the duration must be left untouched rather than
        // worked out again.
        assertEquals(0.708333, onGrid.getDurationModel().getValue());
    }

    @Test
    void aShortNotePlayedJustBeforeAGridLineKeepsItsLength(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        EventModel note = new EventModel(new ArrayList<>(), EventModel.NOTE, 0.2, 0.05, 36);

        press(select(view, List.of(note)), Localization.translate("inspector.actions.quantize.apply.label"));
        // 0.2 snaps forward to 0.25 while the duration stays 0.05, so the end moves with the
        // start.
        assertEquals(0.25, note.getStartModel().getValue(), 1e-9);
        assertEquals(0.05, note.getDurationModel().getValue(), 1e-9);
    }

    @Test
    void theCustomGridIsEnabledAndQuantizedToOnlyInTheCustomGridMode(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        EventModel note = new EventModel(new ArrayList<>(), EventModel.NOTE, 1.4, 1.0, 60);
        QuantizeAction panel = select(view, List.of(note));
        ChooserButton resolution = (ChooserButton) WidgetSearch.findAll(panel, ChooserButton.class).get(0);
        // The resolution chooser sits inside a container that stays disabled until the custom grid
        // mode is on.
        assertFalse(resolution.getParent().isEnabled());

        // Pressing the "on" button switches to the custom grid mode.
        press(panel, Localization.text("common.on"));
        assertTrue(resolution.getParent().isEnabled());
        press(resolution, "1/4");
        press(panel, Localization.translate("inspector.actions.quantize.apply.label"));
        // With the 1/4 resolution, 1.4 snaps to 1.0; the default step of 0.25 would have given
        // 1.5.
        assertEquals(1.0, note.getStartModel().getValue(), 1e-9);
    }

    @Test
    void theGridStepFollowsResolutionAndTupletAndSwingDelaysEverySecondLine() {
        QuantizeSettings settings = new QuantizeSettings();
        settings.getGridMode().select(true);
        settings.getGridResolution().set(GridValue.EIGHTH);
        settings.getGridVariant().set(GridSubdivision.TRIPLET);
        // These steps fit a straight eighth of 0.5 scaled by 2/3 for the triplet and by 4/5 for
        // the quintole, giving 0.4.
        assertEquals(1.0 / 3, settings.getGridStep(), 1e-9);
        settings.getGridVariant().set(GridSubdivision.QUINTOLE);
        assertEquals(0.4, settings.getGridStep(), 1e-9);

        settings.getGridVariant().set(GridSubdivision.STRAIGHT);
        settings.getSwing().set(1.0);
        List<EventModel> clip = new ArrayList<>();
        EventModel onBeat = new EventModel(clip, EventModel.NOTE, 0.1, 1.0, 60);
        EventModel offBeat = new EventModel(clip, EventModel.NOTE, 0.6, 1.0, 60);
        EventModel locked = new EventModel(clip, EventModel.NOTE, 0.6, 1.0, 60);
        locked.getLockedModel().set(true);
        settings.quantize(clip);
        assertEquals(0.0, onBeat.getStartModel().getValue(), 1e-9);
        // With swing at 1.0 the second grid line moves from 0.5 to 0.75, so 0.6 snaps there, while
        // 0.1 still snaps to the first line at 0.0.
        assertEquals(0.75, offBeat.getStartModel().getValue(), 1e-9);
        // A locked note is skipped and keeps 0.6, even though it starts at the same point as
        // offBeat.
        assertEquals(0.6, locked.getStartModel().getValue(), 1e-9);
    }
}
