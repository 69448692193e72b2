/*
 * Interface for the owner of an edited target, which supplies the change tracker for an edit.
 */
package unnamed;

/** The owner of what an editor edits: it tracks the changes of an edit. */
public interface EditOwner {

    ChangeTracker getChangeTracker();
}
