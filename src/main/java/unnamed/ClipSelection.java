/*
 * Holds a clip selection with an optional source and an initialized flag; only from sets the
 * source, so the plain constructor leaves it null.
 */
package unnamed;

/**
 * The selection of clips; one made from a selection source keeps that source.
 */
public class ClipSelection extends SelectionModel {

    private SelectionSource source;
    /**
     * Set by initialize and never cleared again.
     */
    private boolean initialized;

    public ClipSelection() {
    }

    public static ClipSelection from(SelectionSource source) {
        ClipSelection selection = new ClipSelection();
        selection.source = source;
        return selection;
    }

    public SelectionSource getSource() {
        return source;
    }

    public void initialize() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
