/*
 * Runs the view's eraser selection, then puts the view in object selection mode, in that order.
 */
package unnamed;

/** Selects the eraser tool. */
public class SelectEraserToolHandler implements Runnable {
    private final DocumentView view;

    public SelectEraserToolHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.selectEraser();
        view.setSelectionMode(SelectionMode.OBJECT);
    }
}
