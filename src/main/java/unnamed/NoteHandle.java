package unnamed;

/**
 * Base of the layout items: a node whose parameters are the members of its object type, found by
 * name.
 */
public abstract class NoteHandle extends BaseNode {

    public Member findParameter(String name) {
        return getObjectType().findMemberByName(name);
    }
}
