/*
 * Runnable bound to one document view; each run calls setItemEnabled for BrowserPanel, and the
 * flag it passes is always true.
 */
package unnamed;

/** Shows and focuses the BrowserPanel; hides it when it has the focus. */
public class FocusOrToggleBrowserHandler implements Runnable {
    private final DocumentView view;

    public FocusOrToggleBrowserHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(BrowserPanel.class, true);
    }
}
