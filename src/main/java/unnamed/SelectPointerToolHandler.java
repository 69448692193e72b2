/*
 * Turns the pen off and sets object selection mode, so pointer and pen share the same mode and
 * differ only in the pen flag.
 */
package unnamed;

/** Selects the pointer tool: objects are selected. */
public class SelectPointerToolHandler implements Runnable {
    private final DocumentView view;

    public SelectPointerToolHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setPenEnabled(false);
        view.setSelectionMode(SelectionMode.OBJECT);
    }
}
