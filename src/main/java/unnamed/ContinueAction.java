/*
 * A runnable that closes its activation panel's host each time it runs.
 */
package unnamed;

/** Goes on once this computer is activated: the dialog closes. */
class ContinueAction implements Runnable {
    final ActivationPanel panel;

    ContinueAction(ActivationPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.closeHost();
    }
}
