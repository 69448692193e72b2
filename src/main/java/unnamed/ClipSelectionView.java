/*
 * Clip selection view whose create factory runs initialization with a selection model and an index
 * locator, then completes it and asserts the result. createSelectionModel goes through
 * createSelection, which wraps the source with ClipSelection.from, so a subclass can override
 * createSelection to change that conversion.
 */
package unnamed;

public class ClipSelectionView extends SelectionViewBase {
    public static ClipSelectionView create(ClipSelection clipSelectionModel, ClipIndexLocator clipIndexLocator) {
        ClipSelectionView view = new ClipSelectionView();
        view.initClipSelectionView(clipSelectionModel, clipIndexLocator);
        view.completeInit();
        assert(view.isComplete());

        return view;
    }

    protected ClipSelectionView() {
    }

    protected final void initClipSelectionView( ClipSelection clipSelectionModel, ClipIndexLocator clipIndexLocator) {
        super.initSelectionView(clipSelectionModel, clipIndexLocator);
        this.afterSelectionViewInit();
    }

    protected ClipSelection createSelection( SelectionSource clipSelectionModel) {
        return ClipSelection.from(clipSelectionModel);
    }

    @Override
    protected SelectionModel createSelectionModel( SelectionSource selection) {
        return this.createSelection(selection);
    }
}
