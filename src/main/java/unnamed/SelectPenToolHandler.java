/*
 * Turns the pen on and sets object selection mode; the pointer handler differs only in leaving the
 * pen off.
 */
package unnamed;

/** Selects the pen tool. */
public class SelectPenToolHandler implements Runnable {
    private final DocumentView view;

    public SelectPenToolHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setPenEnabled(true);
        view.setSelectionMode(SelectionMode.OBJECT);
    }
}
