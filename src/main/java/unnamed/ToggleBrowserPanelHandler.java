/*
 * Runs as a command on the document view it was given: each run calls setItemEnabled for the
 * BrowserPanel class with false.
 */
package unnamed;

/** Shows or hides the BrowserPanel. */
public class ToggleBrowserPanelHandler implements Runnable {
    private final DocumentView view;

    public ToggleBrowserPanelHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(BrowserPanel.class, false);
    }
}
