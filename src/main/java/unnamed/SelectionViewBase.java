/*
 * Base widget over a selection model and a clip index locator: initSelectionView sets both,
 * setSource replaces only the model with one the subclass builds from the source, and completeInit
 * marks the view complete.
 */
package unnamed;

/**
 * A view of a selection: it shows the selection model it is given, or one it makes from a
 * selection source, and finds the selected items' places with its locator.
 */
public abstract class SelectionViewBase extends Widget {
    private SelectionModel selection;
    private ClipIndexLocator locator;
    private boolean complete;

    protected void initSelectionView(SelectionModel selection, ClipIndexLocator locator) {
        this.selection = selection;
        this.locator = locator;
    }

    /** Runs once the view's selection is set. */
    protected void afterSelectionViewInit() {
    }

    protected abstract SelectionModel createSelectionModel(SelectionSource source);

    /** Shows a selection made from the source in place of the one shown so far. */
    public void setSource(SelectionSource source) {
        // Only the model is replaced here; the locator keeps the value set by initSelectionView.
        selection = createSelectionModel(source);
    }

    public SelectionModel getSelection() {
        return selection;
    }

    public void completeInit() {
        // The flag is set once and never cleared, and only isComplete reads it.
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }
}
