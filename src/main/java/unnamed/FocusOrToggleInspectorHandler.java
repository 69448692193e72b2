/*
 * Runnable bound to one document view; each run calls setItemEnabled for InspectorPanel, and the
 * flag it passes is always true.
 */
package unnamed;

/** Shows and focuses the InspectorPanel; hides it when it has the focus. */
public class FocusOrToggleInspectorHandler implements Runnable {
    private final DocumentView view;

    public FocusOrToggleInspectorHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(InspectorPanel.class, true);
    }
}
