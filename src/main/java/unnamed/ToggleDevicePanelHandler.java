/*
 * Runs as a command on the document view it was given: each run calls setItemEnabled for the
 * DevicePanel class with false.
 */
package unnamed;

/** Shows or hides the DevicePanel. */
public class ToggleDevicePanelHandler implements Runnable {
    private final DocumentView view;

    public ToggleDevicePanelHandler(DocumentView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setItemEnabled(DevicePanel.class, false);
    }
}
