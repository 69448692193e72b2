/*
 * Worker thread that runs the credential check for a login page and hands the outcome back to the
 * application's UI thread.
 */
package unnamed;

import com.drarovan.flt.app.Application;

/**
 * Sends the login request off the user interface's thread. Back on that thread, the page closes
 * when it succeeded, or shows the form again with the error.
 */
class LoginThread extends Thread {
    final LoginPage page;
    final String username;
    final String password;
    final Element form;

    LoginThread(LoginPage page, String name, String username, String password, Element form) {
        super(name);
        this.page = page;
        this.username = username;
        this.password = password;
        this.form = form;
    }

    @Override
    public void run() {
        try {
            // If this returns normally the success callback is queued; a RuntimeException skips it
            // and goes to the catch.
            page.reportCredentialsError(username, password);
            Application.getInstance().runOnUiThread(page::onLoginSucceeded);
        } catch (RuntimeException e) {
            // The form swap and the error report are posted to the UI thread rather than done here
            // on the worker thread.
            Application.getInstance().runOnUiThread(() -> {
                // Puts the saved form element back as the login form's content before the error is
                // shown.
                page.loginForm.setContent((Widget) form);
                page.reportLoginError(e);
            });
        }
    }
}
