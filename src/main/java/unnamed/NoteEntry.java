package unnamed;

/** An entry of a note track list. */
public interface NoteEntry {
}
