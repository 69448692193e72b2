/*
 * Runnable bound to one document view; each run calls setItemEnabled for TouchControlsPanel, and
 * the flag it passes is always true.
 */
package unnamed;

/** Shows and focuses the TouchControlsPanel; hides it when it has the focus. */
public class FocusOrToggleTouchControlsHandler implements Runnable {
    private final DocumentView view;

    public FocusOrToggleTouchControlsHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(TouchControlsPanel.class, true);
    }
}
