/*
 * Carries out the demo mode button by closing the dialog it was given.
 */
package unnamed;

/**
 * Action behind the demo mode button: it closes the dialog and the program goes on unlicensed.
 */
class DemoModeAction implements Runnable {
    final BaseDialog dialog;

    DemoModeAction(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.close();
    }
}
