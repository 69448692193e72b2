/*
 * A runnable holding the activation panel; running it only asks that panel to close its host.
 */
package unnamed;

/** Closes the dialog; the installation stays as it is. */
class CancelAction implements Runnable {
    final ActivationPanel panel;

    CancelAction(ActivationPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.closeHost();
    }
}
