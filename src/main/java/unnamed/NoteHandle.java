/*
 * Casts its object type to Keyboard2 and copies itself through that type, casting the copy back to
 * NoteHandle.
 */
package unnamed;

/**
 * Base of the layout items: a node whose parameters are the members of its object type, found by
 * name (BaseItem2.findParameter).
 */
public abstract class NoteHandle extends SourceItem {

    public Keyboard2 getNoteHandleClass() {
        return (Keyboard2) getObjectType();
    }

    public NoteHandle copyNoteHandle() {
        return (NoteHandle) getObjectType().copyObject(this);
    }
}
