/*
 * Trims surrounding whitespace from the field's text and passes it to the panel's serial section.
 * An IllegalStateException's message is shown under the activation.serial_refused key, and other
 * exceptions propagate.
 */
package unnamed;

import com.drarovan.flt.app.AppServices;

/** Activates the installation with the serial number in the field; the refusal is shown. */
class ActivateAction implements Runnable {
    final ActivationPanel panel;
    final UiTextField field;

    ActivateAction(ActivationPanel panel, UiTextField field) {
        this.panel = panel;
        this.field = field;
    }

    @Override
    public void run() {
        try {
            panel.serialSection.activateSerial(field.getText().trim());
        } catch (IllegalStateException e) {
            AppServices.getInstance().showMessage(panel, "activation.serial_refused", new Object[] {e.getMessage()});
        }
    }
}
