/*
 * A document component held in a context under the key "note_routing".
 */
package unnamed;

/**
 * The note routing component of a document.
 */
public class NoteRouting extends ContextHolder {

    public NoteRouting() {
        super("note_routing");
    }
}
