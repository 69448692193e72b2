/*
 * A ContextHolder created under the fixed name "undo_history".
 */
package unnamed;

/**
 * The undo history component of a document.
 */
public class UndoHistory extends ContextHolder {

    public UndoHistory() {
        super("undo_history");
    }
}
