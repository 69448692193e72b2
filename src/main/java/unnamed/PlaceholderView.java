/*
 * Builds a node container view that starts empty and ignores every node view added to it; create
 * runs initialize, then completes initialization, and when assertions are enabled throws
 * AssertionError if the view does not report itself initialized.
 */
package unnamed;

public class PlaceholderView extends NodeContainerView {
    static final boolean assertionsDisabled = !PlaceholderView.class.desiredAssertionStatus();

    public static PlaceholderView create() {
        PlaceholderView placeholderView = new PlaceholderView();
        placeholderView.initialize();
        placeholderView.completeInitialization();
        if (assertionsDisabled || placeholderView.isInitialized()) {
            return placeholderView;
        }
        throw new AssertionError();
    }

    protected PlaceholderView() {
    }

    /**
     * Base empty initialization must come before buildView.
     */
    protected final void initialize() {
        super.initializeEmpty();
        buildView();
    }

    @Override
    public void addNodeView(NodeView nodeView) {
    }
}
