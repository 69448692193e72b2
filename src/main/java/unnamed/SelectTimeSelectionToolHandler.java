/*
 * Turns the pen off and switches the view to time selection mode, following the same pattern as
 * the other tool handlers.
 */
package unnamed;

/** Selects the time selection tool. */
public class SelectTimeSelectionToolHandler implements Runnable {
    private final DocumentView view;

    public SelectTimeSelectionToolHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setPenEnabled(false);
        view.setSelectionMode(SelectionMode.TIME_SELECTION);
    }
}
