/*
 * Runs as a command on the document view it was given: each run calls setItemEnabled for the
 * ArrangerPanel class with false.
 */
package unnamed;

/** Shows or hides the ArrangerPanel. */
public class ToggleArrangerHandler implements Runnable {
    private final DocumentView view;

    public ToggleArrangerHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(ArrangerPanel.class, false);
    }
}
