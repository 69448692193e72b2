/*
 * Checks that running a SessionRefreshTask for the first view of the current document window
 * copies the time format set in the preferences into the document's transport time display.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;

class SessionRefreshTaskTest {

    @Test
    void refreshCopiesThePreferredTimeFormatIntoTheDocumentsTransport(@TempDir Path home) {
        // user.home is set before start so the started application uses the temporary folder as
        // its home.
        System.setProperty("user.home", home.toString());
        Application application = Application.start();
        DocumentView view = (DocumentView) application.getCurrentDocumentWindow().getViews().get(0);
        application.getPreferences().getTimeDisplayPreference().setMode(TimeFormat.SECONDS);

        // run is called directly on the test's thread, after the preference has been changed.
        new SessionRefreshTask(view).run();
        assertEquals(TimeFormat.SECONDS,
                view.getDocumentModel().getTransportState().getTimeDisplay().getMode());
    }
}
