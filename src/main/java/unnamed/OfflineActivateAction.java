/*
 * Activates the computer through the panel's serial section, then refreshes the panel's activation
 * state.
 */
package unnamed;

import com.drarovan.flt.app.AppServices;

/** Asks the server to activate this computer for offline use; the refusal is shown. */
class OfflineActivateAction implements Runnable {
    final ActivationPanel panel;

    OfflineActivateAction(ActivationPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        try {
            // If activation throws IllegalStateException, the refresh is skipped and the
            // exception's message fills the message key's argument.
            panel.serialSection.activateComputer();
            panel.refreshActivationState();
        } catch (IllegalStateException e) {
            AppServices.getInstance().showMessage(panel, "activation.computer_refused", new Object[] {e.getMessage()});
        }
    }
}
