/*
 * Turns the pen off, then puts the view in split selection mode, so a click splits instead of
 * selecting.
 */
package unnamed;

/** Selects the knife tool: a click splits. */
public class SelectKnifeToolHandler implements Runnable {
    private final DocumentView view;

    public SelectKnifeToolHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setPenEnabled(false);
        view.setSelectionMode(SelectionMode.SPLIT);
    }
}
