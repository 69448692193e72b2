/*
 * Runs as a command on the document view it was given: each run calls setItemEnabled for the
 * InspectorPanel class with false.
 */
package unnamed;

/** Shows or hides the InspectorPanel. */
public class ToggleInspectorHandler implements Runnable {
    private final DocumentView view;

    public ToggleInspectorHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(InspectorPanel.class, false);
    }
}
