/*
 * Each run builds a fresh offline activation page and opens it in the dialog given at
 * construction.
 */
package unnamed;

/** Action behind the offline button: it opens the offline activation page in the dialog. */
class OfflineActivationAction implements Runnable {
    final BaseDialog dialog;

    OfflineActivationAction(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        OfflineActivationPage.create().open(dialog);
    }
}
