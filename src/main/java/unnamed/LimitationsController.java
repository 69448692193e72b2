/*
 * Swaps the limitations view for activation: a new activation dialog becomes the panel of the
 * dialog from Dialogs.get, and is then shown.
 */
package unnamed;

/**
 * Shows the limitations in place of the activation: dismissed, it gives way to the activation
 * dialog, where the user unlocks the program. The dialog opens as the modal dialog.
 */
public class LimitationsController {

    public void dismiss() {
        ActivationDialog activation = ActivationDialog.create(false);
        Dialogs.get(true).setPanel(activation);
        activation.show();
    }
}
