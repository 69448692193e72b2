/*
 * Builds an inspector section over a list of notes: the title counts them, a NoteList that renders
 * each note as text serves as the section action, and the footer adds a Keys row with the key
 * range. The title and the note lines are both computed once, from the list given to the
 * constructor.
 */
package unnamed;

import java.util.List;

/**
 * The inspector section of the selected notes: its title counts them, a row gives their lowest and
 * highest key, and its expand button lists each note.
 */
public class SelectedNotesSection extends InspectorSectionWidget {
    private final List<EventModel> notes;
    private final NoteList noteList;

    public SelectedNotesSection(List<EventModel> notes) {
        this.notes = notes;
        // noteList is assigned before buildSection runs, because it is passed to that call.
        this.noteList = new NoteList(notes);
        // Example: one note gives the title 1 note, three give 3 notes, and an empty list gives 0
        // notes.
        buildSection(noteList, new SectionLabel(notes.size() == 1 ? "1 note" : notes.size() + " notes"), false);
    }

    @Override
    protected ViewComponent getSectionAction() {
        return noteList;
    }

    @Override
    protected void addFooter(LayoutBox container) {
        // For an empty list both ends fall back to 0, so the row shows the name of key 0.
        double lowest = notes.stream().mapToDouble(note -> note.getKeyModel().getValue()).min().orElse(0);
        double highest = notes.stream().mapToDouble(note -> note.getKeyModel().getValue()).max().orElse(0);
        KeyNames names = KeyNames.getKeyNames();
        // When every note has the same key, one key name is shown; otherwise the two names are
        // joined by a spaced dash.
        String keys = lowest == highest ? names.toText(lowest) : names.toText(lowest) + " - " + names.toText(highest);
        container.add(createLabeledRow("Keys", "The lowest and highest key of the selected notes",
                createPropertyRow(new com.drarovan.ramona.core.TextSource(keys))));
    }

    /** The row the expand button shows: its state is the text of each note, key, start and velocity. */
    static class NoteList extends ViewComponent implements SectionState {
        private final List<String> lines;

        NoteList(List<EventModel> notes) {
            setText("Notes");
            lines = notes.stream().map(note -> KeyNames.getKeyNames().toText(note.getKeyModel().getValue()) + " at "
                    + note.getStartModel().getValue() + ", velocity " + note.getVelocityModel().getValue()).toList();
        }

        @Override
        public Object getModel() {
            return lines;
        }
    }
}
