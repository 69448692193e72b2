/*
 * Carries the login page that should go back, fixed when the event is made.
 */
package unnamed;

/** Sent to a login page to make it go back to what the dialog showed before it. */
public class NavigateBackEvent {
    private final LoginPage page;

    public NavigateBackEvent(LoginPage page) {
        this.page = page;
    }

    public LoginPage getPage() {
        return page;
    }
}
