/*
 * A ContextHolder created under the fixed name "undo_stack".
 */
package unnamed;

/**
 * The undo stack component of a document.
 */
public class UndoStack extends ContextHolder {

    public UndoStack() {
        super("undo_stack");
    }
}
