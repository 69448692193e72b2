/*
 * Lets an editor pane reach a document's interface wrapper, and through it the change queue.
 */
package unnamed;

/** What an editor pane edits of a document: the user interface's wrapper of the document. */
public interface DocumentHandle {

    DocumentGuiWrapper getGuiWrapper();
}
