/*
 * Runs as a command on the document view it was given: each run calls setItemEnabled for the
 * AutomationEditorPanel class with false.
 */
package unnamed;

/** Shows or hides the AutomationEditorPanel. */
public class ToggleAutomationEditorHandler implements Runnable {
    private final DocumentView view;

    public ToggleAutomationEditorHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(AutomationEditorPanel.class, false);
    }
}
