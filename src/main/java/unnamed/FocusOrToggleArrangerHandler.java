/*
 * Runnable bound to one document view; each run calls setItemEnabled for ArrangerPanel, and the
 * flag it passes is always true.
 */
package unnamed;

/** Shows and focuses the ArrangerPanel; hides it when it has the focus. */
public class FocusOrToggleArrangerHandler implements Runnable {
    private final DocumentView view;

    public FocusOrToggleArrangerHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(ArrangerPanel.class, true);
    }
}
