package unnamed;

/** The settings of a note track. */
public interface NoteTrackSettings {
}
