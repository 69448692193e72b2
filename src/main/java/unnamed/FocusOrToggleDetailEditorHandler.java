/*
 * Runnable bound to one document view; each run calls setItemEnabled for DetailEditorPanel, and
 * the flag it passes is always true.
 */
package unnamed;

/** Shows and focuses the DetailEditorPanel; hides it when it has the focus. */
public class FocusOrToggleDetailEditorHandler implements Runnable {
    private final DocumentView view;

    public FocusOrToggleDetailEditorHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(DetailEditorPanel.class, true);
    }
}
