/*
 * Turns a selection drag on the strip into a note selection. The box's left and right edges become
 * times through the axis. Each note of the remembered clip whose start lies in that span is
 * selected, either alone or added to the current selection. The clip is refreshed from the current
 * selection on every drag, so the strip only works after some clip event has been selected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.geom.DoubleRectangle;

/**
 * The detail editor's note range strip: a selectable widget along the time axis of the editor's
 * lanes. A selection drag across it selects the notes of the clip that the selected events stand
 * in whose start lies between the edges of the box; the lanes then show those notes.
 */
public class NoteRangeSelector extends SelectableWidget {
    private final DocumentUiState uiState;
    private final TimeAxisWidget axis;
    /** The events of the clip last seen selected, kept while a drag selects none of them. */
    private List<EventModel> clip = List.of();

    public NoteRangeSelector(DocumentUiState uiState, TimeAxisWidget axis) {
        this.uiState = uiState;
        this.axis = axis;
        this.painter = new SelectionPainter();
        // The selection drag's box and extend flag go to selectIn, which acts as this widget's
        // layout.
        this.layout = this::selectIn;
    }

    private void selectIn(DoubleRectangle box, boolean extend) {
        List<?> selected = uiState.getSelectedEvents();
        // The clip is replaced only when the first selected item is an EventModel; otherwise the
        // last clip seen stays in use.
        if (!selected.isEmpty() && selected.get(0) instanceof EventModel) {
            clip = ((EventModel) selected.get(0)).getEvents();
        }
        double from = axis.pixelToTime(box.getX());
        double to = axis.pixelToTime(box.getMaxX());
        // When extending, the current selection is copied first and matching notes are appended to
        // it.
        List<Object> notes = extend ? new ArrayList<>(selected) : new ArrayList<>();
        for (EventModel event : clip) {
            double start = event.getStartModel().getValue();
            // Both edges are inclusive, and the contains check keeps a note that is already
            // selected from being added twice.
            if (event.isNoteModel() && start >= from && start <= to && !notes.contains(event)) {
                notes.add(event);
            }
        }
        uiState.selectEvents(notes);
    }
}
