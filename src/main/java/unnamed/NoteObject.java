/*
 * noteId is a byte widened to int on read, so it ranges from -128 to 127; each call builds a new
 * "note_expression" reference.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A note of a clip as its fields see it: the id of the note, and the reference to its note expression.
 */
public class NoteObject implements DataObject {
    byte noteId;

    public int getNoteId() {
        return noteId;
    }

    public ObjectRef getNoteExpression() {
        return new ObjectRef(this, "note_expression");
    }
}
