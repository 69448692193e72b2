/*
 * Two hooks that take the same undo stack: one for joining it, one for leaving it.
 */
package unnamed;

/**
 * An entry of a NamedBundle: it joins and leaves the undo stack with its bundle.
 */
public interface BundleItem {

    void attach(UndoStack undoStack);

    void detach(UndoStack undoStack);
}
