package unnamed;

import java.util.ArrayList;

/** The notes of a clip. */
public class NoteList extends ArrayList<Note> {
}
