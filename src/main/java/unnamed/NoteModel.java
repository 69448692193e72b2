/*
 * Created with the fixed name "note_model".
 */
package unnamed;

/**
 * The note model component of the core registry.
 */
public class NoteModel extends ContextHolder {

    public NoteModel() {
        super("note_model");
    }
}
