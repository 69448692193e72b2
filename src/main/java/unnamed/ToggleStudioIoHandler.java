/*
 * Runs as a command on the document view it was given: each run calls setItemEnabled for the
 * StudioIoPanel class with false.
 */
package unnamed;

/** Shows or hides the StudioIoPanel. */
public class ToggleStudioIoHandler implements Runnable {
    private final DocumentView view;

    public ToggleStudioIoHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(StudioIoPanel.class, false);
    }
}
