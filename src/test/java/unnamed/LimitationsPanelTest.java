/*
 * Opens the preferences of a freshly started application in a temporary home and inspects its
 * limitations panel. One test follows the unlock path into activation and a login that ends
 * without a valid license. The other grows the project's track tree and watches the demo limits'
 * counts and exceeded flags. Both depend on openLimitations running first, since it starts the
 * application that the later lookups go through.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.flt.document.core.iface.LimitationState;

@ExtendWith(ForgetApplication.class)
class LimitationsPanelTest
{
    /**
     * Returns the first widget of the given type whose text matches exactly, or of any text when
     * text is null. It returns null if none matches, so callers can assert absence.
     */
    private static Widget find(Widget root, Class<?> type, String text)
    {
        return WidgetSearch.findAll(root, type).stream()
                .filter(w -> text == null || text.equals(w.getText())).findFirst().orElse(null);
    }

    private static LimitationsPanel openLimitations(Path home)
    {
        // The home property is set before start so that the started application sees the test's
        // temporary directory as its home.
        System.setProperty("user.home", home.toString());
        DocumentWindow window = Application.start().getCurrentDocumentWindow();
        ((DocumentView) window.getViews().get(0)).getActionTarget(DocumentView.ShowPreferencesAction).trigger();
        PreferencesPanel preferences = window.getPreferences();
        return (LimitationsPanel) WidgetSearch.findAll(preferences, LimitationsPanel.class).get(0);
    }

    @Test
    void theUnlicensedProgramOffersUnlockWhichOpensTheActivationWhereTheLoginIsRefused(@TempDir Path home) throws Exception
    {
        LimitationsPanel limitations = openLimitations(home);
        assertTrue(find(limitations, Label.class, Localizer.getFormatted("limitations.needs_unlock", new Object[] {"Acme Sequencer"})) != null);
        assertNull(find(limitations, Button.class, "Upgrade"), "the limits of an activated edition are not shown");

        find(limitations, Button.class, "Unlock").press();
        // After the press, Dialogs.get(true) holds the activation panel that opened, while
        // Dialogs.get(false) stays empty.
        ActivationDialog activation = (ActivationDialog) Dialogs.get(true).getPanel();
        assertNull(Dialogs.get(false).getPanel());
        find(activation.getContent(), Button.class, "Login to activate").press();
        LoginPage page = (LoginPage) activation.getContent();
        find(page, TextField.class, null).setText("user");
        find(page, PasswordField.class, null).setText("secret");
        find(page, Button.class, "Login").press();
        // The login runs on its own thread, and every thread with that name is joined so its
        // result exists before the queued UI tasks are run. If no such thread is alive, the loop
        // does nothing.
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.getName().equals("Login thread"))
                t.join();
        Application.getInstance().runUiTasks();
        // The license stays invalid after the login, so the panel keeps offering its Unlock
        // button.
        assertFalse(Application.getInstance().getLicensing().validLicense().getValue());
        assertTrue(find(limitations, Button.class, "Unlock") != null, "still unlicensed, the panel still offers unlock");
    }

    @Test
    void theProjectIsMeasuredAgainstTheDemoLimits(@TempDir Path home)
    {
        LimitationState state = openLimitations(home).getDocument();
        GroupTrack root = ((ProjectDocument) Application.getInstance().getCurrentDocumentWindow().getDocument()).getRootGroup();
        int tracks = state.getMainTrackCount();
        assertEquals(8, state.getMainTrackLimit());
        // Tops the main tracks up to exactly eight, whatever count the new project starts with. It
        // then adds an empty group, which raises the group count to one but leaves the track count
        // at eight.
        for (int i = tracks; i < 8; i++)
            root.addTrack(new TrackModel());
        GroupTrack group = root.createGroup();
        root.addTrack(group);
        assertEquals(8, state.getMainTrackCount());
        assertEquals(1, state.getTrackGroupCount());
        assertFalse(state.isExceeded(), "eight tracks are within the limit of eight");
        assertFalse((Boolean) state.mainTracksExceeded().getValue());

        // A track inside the group makes nine main tracks, which passes the limit of eight. The
        // single group still stays within its own limit.
        group.addTrack(new TrackModel());
        assertEquals(9, state.getMainTrackCount(), "the tracks of a group count");
        assertTrue((Boolean) state.mainTracksExceeded().getValue());
        assertTrue(state.isExceeded());
        assertFalse((Boolean) state.trackGroupsExceeded().getValue());

        DocumentView view = (DocumentView) Application.getInstance().getCurrentDocumentWindow().getViews().get(0);
        // Three effect tracks created through the view's action are counted apart from the nine
        // main tracks.
        for (int i = 0; i < 3; i++)
            view.getActionTarget(DocumentView.CreateEffectTrackAction).trigger();
        assertEquals(3, state.getEffectTrackCount(), "the effect tracks the user creates count apart");
        assertEquals(9, state.getMainTrackCount());
        assertTrue((Boolean) state.effectTracksExceeded().getValue(), "three effect tracks pass the demo's two");
    }
}
