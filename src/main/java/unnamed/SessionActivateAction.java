/*
 * A Runnable that, when run, only closes the host of the activation panel it was built with.
 */
package unnamed;

/** Runs this session with the valid licence, without activating the computer: the dialog closes. */
class SessionActivateAction implements Runnable {
    final ActivationPanel panel;

    SessionActivateAction(ActivationPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.closeHost();
    }
}
