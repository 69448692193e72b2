/*
 * Selects a warp event in a started document view and works the warp-event inspector that the
 * layout's inspector panel then shows. Its apply-project-tempo button copies the transport tempo
 * into the event, and its fields follow the event. Editing the sample time reorders the shared
 * event list, and the document's undo action reverts each change.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class WarpEventInspectorTest {

    /**
     * Selecting the event through the UI state makes the inspector panel show a warp-event
     * inspector, and the first one found is returned.
     */
    private static WarpEventInspector select(DocumentView view, WarpEvent event) {
        ((ProjectDocument) view.getDocument()).getUiState().selectEvents(List.of(event));
        return (WarpEventInspector) DocumentLayouts.getInspector().getChildren().stream()
                .filter(WarpEventInspector.class::isInstance).findFirst().get();
    }

    @Test
    void theSelectedWarpEventsInspectorAppliesTheProjectTempoUndoably(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        Transport transport = view.getDocument().getTransport();
        // The event starts at sample time 1.0 with tempo 90 in an empty list.
        WarpEvent event = new WarpEvent(transport, new ArrayList<>(), 1.0, 90.0);
        WarpEventInspector inspector = select(view, event);
        ActionButton apply = WidgetSearch.findAll(inspector, ActionButton.class).stream().map(ActionButton.class::cast)
                .filter(b -> b.getText().equals(Localization.text("inspector.actions.apply_project_tempo"))).findFirst().get();

        apply.press(); // no project tempo set yet
        assertEquals(90.0, event.tempo().valueModel().getValue());
        transport.setTempo(128.0);
        apply.press();
        assertEquals(128.0, event.tempo().valueModel().getValue());
        // the tempo field follows the event
        List<Widget> fields = WidgetSearch.findAll(inspector, NumberField.class);
        // Number field 1 is the tempo; field 0 is the sample time, as the second test uses it.
        assertEquals(128.0, ((NumberField) fields.get(1)).getValue());
        // One undo returns to 90, since the first press changed nothing.
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(90.0, event.tempo().valueModel().getValue());
    }

    @Test
    void editingTheSampleTimeMovesTheEventAmongTheAudiosWarpEvents(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        Transport transport = view.getDocument().getTransport();
        List<WarpEvent> events = new ArrayList<>();
        // Both events share one list, which must stay ordered by sample time.
        WarpEvent first = new WarpEvent(transport, events, 1.0, 120.0);
        WarpEvent second = new WarpEvent(transport, events, 2.0, 120.0);
        NumberField sampleTime = (NumberField) WidgetSearch.findAll(select(view, first), NumberField.class).get(0);
        // Sample time 1.0 is shown as 0:01.000.
        assertEquals("0:01.000", sampleTime.getValueText());

        sampleTime.setValue(3.5);
        assertEquals(3.5, first.sampleTimeModel().getValue());
        // Moving the first event to 3.5 puts it after the second event at 2.0.
        assertEquals(List.of(second, first), first.getWarpEvents());
        // no time before the start of the audio
        sampleTime.setValue(-1.0);
        // A negative time is held at 0.0, which puts the event first again.
        assertEquals(0.0, first.sampleTimeModel().getValue());
        assertEquals(List.of(first, second), first.getWarpEvents());
        // The undo reverts only the clamp, back to 3.5.
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(3.5, first.sampleTimeModel().getValue());
    }
}
