package unnamed;

/**
 * What a detail editor edits between beginEdit and endEdit.
 */
public interface EditTarget {

    EditOwner getOwner();

    Object getTarget();

    Object getKey();
}
