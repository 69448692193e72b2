package unnamed;

/**
 * The undo manager component of documents and timelines; the core module starts it with
 * initialize, connect and start.
 */
public class UndoManager {
    public void initUndoManager() {}

    public void initialize() {}

    public void connect() {}

    public void start() {}
}
