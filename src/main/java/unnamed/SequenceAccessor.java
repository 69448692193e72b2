/*
 * Rebuilds both lists from the supplier on every call, so they follow the lane's current events;
 * only the grid and one notation descriptor per note outlive a call. getItems turns every onset of
 * each audio event with shown onsets into its own item, and getNotes wraps each note model in a
 * note event built on the shared grid.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The sequences a lane shows, read from the events it is given each time: the onsets of the
 * audio events that show them, and the notes, each with its notation and the editor's grid.
 */
public class SequenceAccessor {
    private final Supplier<List<?>> events;
    private final Grid grid = Grid.create();
    private final Map<EventModel, NotationDescriptor> notations = new HashMap<>();

    public SequenceAccessor(Supplier<List<?>> events) {
        this.events = events;
        // The grid is made once here and shared by every note's edit context, so changing its step
        // later affects all notes handed out.
        grid.setStep(0.25);
    }

    public Grid getGrid() {
        return grid;
    }

    public List<SequenceItem> getItems() {
        List<SequenceItem> items = new ArrayList<>();
        for (Object event : events.get()) {
            // Elements that are not event models are skipped rather than failing a cast.
            EventModel audio = event instanceof EventModel ? (EventModel) event : null;
            if (audio != null && audio.isAudio() && audio.getOnsetsShownModel().getValue()) {
                // One item per onset index, from 0 to size minus 1; an audio event with no onsets
                // contributes nothing.
                for (int i = 0; i < audio.getOnsets().size(); i++) {
                    items.add(new SequenceItem(audio, i));
                }
            }
        }
        return items;
    }

    /** The notes, their beats mapped at the tempo. */
    public List<NoteEvent> getNotes(double beatsPerMinute) {
        List<NoteEvent> notes = new ArrayList<>();
        for (Object event : events.get()) {
            EventModel note = event instanceof EventModel ? (EventModel) event : null;
            if (note != null && note.isNoteModel()) {
                // computeIfAbsent keeps one descriptor per note model across calls, so a note's
                // notation survives the fresh NoteEvent built each time.
                NotationDescriptor notation = notations.computeIfAbsent(note, n -> new NotationDescriptor());
                notes.add(new NoteEvent(note, new NoteEditContext(grid, notation), new TimeMap(beatsPerMinute)));
            }
        }
        return notes;
    }
}
