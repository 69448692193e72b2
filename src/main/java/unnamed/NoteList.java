package unnamed;

import java.util.ArrayList;

/** The notes of a clip. */
public class NoteList extends ArrayList<Note> {
    public NoteList() {
    }

    public NoteList(java.util.Collection<Note> notes) {
        super(notes);
    }
}
