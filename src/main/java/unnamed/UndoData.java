package unnamed;

/**
 * What a command keeps of one run so that the run can be undone and redone; a command's arguments
 * are made as one and fill it in as they run.
 */
public abstract class UndoData {
}
