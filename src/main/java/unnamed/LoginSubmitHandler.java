/*
 * Consumer for a submitted form: it passes the map of submitted values unchanged to the page's
 * attemptLogin.
 */
package unnamed;

import java.util.Map;
import java.util.function.Consumer;

/** Logs in with the form's values when the login button is pressed. */
class LoginSubmitHandler implements Consumer<Map<String, String>> {
    final LoginPage page;

    LoginSubmitHandler(LoginPage page) {
        this.page = page;
    }

    @Override
    public void accept(Map<String, String> data) {
        page.attemptLogin(data);
    }
}
