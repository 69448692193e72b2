/*
 * Fires the login page's two events directly through their commands. Navigating back restores the
 * widget the activation dialog showed before the page opened. The authenticated event reaches a
 * listener added on the page and carries that page.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.app.ForgetApplication;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

@ExtendWith(ForgetApplication.class)
class LoginPageEventsTest {

    @Test
    void theNavigateBackEventTakesTheDialogBackFromTheLoginPage(@TempDir Path home) {
        ActivationDialog dialog = ActivationDialogTest.open(home);
        // The dialog's current content is kept so the back event can be checked to restore this
        // same widget.
        Widget options = dialog.getContent();
        LoginPage page = LoginPage.create();
        page.open(dialog);

        NavigateBackCommand2 back = new NavigateBackCommand2();
        // Calling setValue with an instance created with no arguments is what fires the event
        // here.
        back.setValue(page, back.createInstance(page, new Object[0]));
        assertSame(options, dialog.getContent());
    }

    @Test
    void theAuthenticatedEventReachesTheLoginPagesListeners() {
        LoginPage page = LoginPage.create();
        AuthenticatedCommand authenticated = new AuthenticatedCommand();
        List<Object> heard = new ArrayList<>();
        authenticated.addListener(page, heard::add);
        authenticated.setValue(page, authenticated.createInstance(page, new Object[0]));
        assertSame(page, ((AuthenticatedEvent) heard.get(0)).getPage());
    }
}
