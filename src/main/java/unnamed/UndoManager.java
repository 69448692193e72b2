/*
 * A ModuleComponent with an empty initUndoManager hook and no state of its own.
 */
package unnamed;

/**
 * The undo manager component of documents and timelines; the core module starts it with
 * initialize, connect and start.
 */
public class UndoManager extends ModuleComponent {
    public void initUndoManager() {}
}
