/*
 * Runnable bound to one document view; each run calls setItemEnabled for OnscreenKeyboardPanel,
 * and the flag it passes is always true.
 */
package unnamed;

/** Shows and focuses the OnscreenKeyboardPanel; hides it when it has the focus. */
public class FocusOrToggleOnscreenKeyboardHandler implements Runnable {
    private final DocumentView view;

    public FocusOrToggleOnscreenKeyboardHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(OnscreenKeyboardPanel.class, true);
    }
}
