/*
 * Runnable bound to one document view; each run calls setItemEnabled for DevicePanel, and the flag
 * it passes is always true.
 */
package unnamed;

/** Shows and focuses the DevicePanel; hides it when it has the focus. */
public class FocusOrToggleDevicePanelHandler implements Runnable {
    private final DocumentView view;

    public FocusOrToggleDevicePanelHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(DevicePanel.class, true);
    }
}
