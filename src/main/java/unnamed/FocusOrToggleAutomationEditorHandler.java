/*
 * Runnable bound to one document view; each run calls setItemEnabled for AutomationEditorPanel,
 * and the flag it passes is always true.
 */
package unnamed;

/** Shows and focuses the AutomationEditorPanel; hides it when it has the focus. */
public class FocusOrToggleAutomationEditorHandler implements Runnable {
    private final DocumentView view;

    public FocusOrToggleAutomationEditorHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(AutomationEditorPanel.class, true);
    }
}
