/*
 * Runnable that, each time it runs, makes a fresh login page and opens it in the dialog it was
 * given.
 */
package unnamed;

/** Action behind the login button: it opens the login page in the dialog. */
class LoginAction implements Runnable {
    final BaseDialog dialog;

    LoginAction(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        LoginPage.create().open(dialog);
    }
}
