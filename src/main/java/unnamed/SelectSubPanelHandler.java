/*
 * Keeps a view and a fixed index and, when run, passes that same index unchanged to the view's
 * sub-panel selection.
 */
package unnamed;

/** Selects the sub-panel of a 1-based index. */
public class SelectSubPanelHandler implements Runnable {
    private final DocumentView view;
    private final int index;

    public SelectSubPanelHandler(DocumentView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void run() {
        view.selectSubPanel(index);
    }
}
