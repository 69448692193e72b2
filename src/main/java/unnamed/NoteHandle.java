package unnamed;

/**
 * Base of the layout items: a node whose parameters are the members of its object type, found by
 * name.
 */
public abstract class NoteHandle extends SourceItem {

    public Member findParameter(String name) {
        return getObjectType().findMemberByName(name);
    }

    public Keyboard2 getNoteHandleClass() {
        return (Keyboard2) getObjectType();
    }

    public NoteHandle copyNoteHandle() {
        return (NoteHandle) getObjectType().copyObject(this);
    }
}
