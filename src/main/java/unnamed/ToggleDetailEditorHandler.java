/*
 * Runs as a command on the document view it was given: each run calls setItemEnabled for the
 * DetailEditorPanel class with false.
 */
package unnamed;

/** Shows or hides the DetailEditorPanel. */
public class ToggleDetailEditorHandler implements Runnable {
    private final DocumentView view;

    public ToggleDetailEditorHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(DetailEditorPanel.class, false);
    }
}
