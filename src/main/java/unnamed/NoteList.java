/*
 * Only add(EventModel) joins the note to this list first; the copying constructor fills the list
 * without calling join.
 */
package unnamed;

import java.util.ArrayList;

/** The notes of a clip: each note added joins them as the events of its clip. */
public class NoteList extends ArrayList<EventModel> {
    public NoteList() {
    }

    public NoteList(java.util.Collection<EventModel> notes) {
        super(notes);
    }

    @Override
    public boolean add(EventModel note) {
        note.join(this);
        return super.add(note);
    }
}
