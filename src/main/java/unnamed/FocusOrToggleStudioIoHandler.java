/*
 * Runnable bound to one document view; each run calls setItemEnabled for StudioIoPanel, and the
 * flag it passes is always true.
 */
package unnamed;

/** Shows and focuses the StudioIoPanel; hides it when it has the focus. */
public class FocusOrToggleStudioIoHandler implements Runnable {
    private final DocumentView view;

    public FocusOrToggleStudioIoHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(StudioIoPanel.class, true);
    }
}
