/*
 * Runs as a command on the document view it was given: each run calls setItemEnabled for the
 * MappingsBrowserPanel class with false.
 */
package unnamed;

/** Shows or hides the MappingsBrowserPanel. */
public class ToggleMappingsBrowserHandler implements Runnable {
    private final DocumentView view;

    public ToggleMappingsBrowserHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(MappingsBrowserPanel.class, false);
    }
}
