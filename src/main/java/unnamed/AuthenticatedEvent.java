/*
 * Immutable event that carries only the login page that raised it.
 */
package unnamed;

/** Sent by a login page once the server has accepted the login. */
public class AuthenticatedEvent {
    private final LoginPage page;

    public AuthenticatedEvent(LoginPage page) {
        this.page = page;
    }

    public LoginPage getPage() {
        return page;
    }
}
