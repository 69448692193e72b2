/*
 * Starts the unlicensed application and works its activation dialog through widget lookups. The
 * tests cover an online login that the server refuses, the offline page's layout, request saving
 * and back navigation, and serial number entry in the activation panel. The find and shown helpers
 * search the widget tree by type and text and test visibility up the parent chain. The login test
 * waits for background work by joining the login thread and then running pending UI tasks.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class ActivationDialogTest
{
    /**
     * Returns the first widget of the type whose text equals text, or any widget of the type when
     * text is null; returns null when none matches.
     */
    private static Widget find(Widget root, Class<?> type, String text)
    {
        return WidgetSearch.findAll(root, type).stream()
                .filter(w -> text == null || text.equals(w.getText())).findFirst().orElse(null);
    }

    private static boolean shown(Widget widget)
    {
        // A widget counts as shown when it and every ancestor are visible; reaching a null parent
        // ends the walk as true, so a null widget also counts as shown.
        return widget == null || widget.isVisible() && shown(widget.getParent());
    }

    static ActivationDialog open(Path home)
    {
        System.setProperty("user.home", home.toString());
        // the unlicensed program offers activation over its window at the start
        ActivationDialog dialog = Application.start().getActivationDialog();
        assertTrue(dialog.isOpen());
        return dialog;
    }

    @Test
    void theServerRefusesTheLoginAndTheFormComesBackUnlicensed(@TempDir Path home) throws Exception
    {
        ActivationDialog dialog = open(home);
        find(dialog.getContent(), Button.class, "Login to activate").press();
        LoginPage page = (LoginPage) dialog.getContent();
        // Kept so the test can check later that the same form content comes back after the
        // refusal.
        Widget form = page.loginForm.getContent();
        // the keys pressed in the dialog's window go to the focused user name, then to the password
        for (String key : new String[] {"A", "L", "I", "C", "E"})
            dialog.getWindow().pressKey(key, ModifierKeys.NONE);
        find(page, PasswordField.class, null).requestFocus();
        for (String key : new String[] {"S", "4"})
            dialog.getWindow().pressKey(key, ModifierKeys.NONE);
        find(page, Button.class, "Login").press();
        // Right after Login is pressed a busy indicator is in the page, while the login runs on
        // its own thread.
        assertTrue(find(page, BusyIndicator.class, null) != null);

        // Joining every thread named Login thread waits for the server's answer; runUiTasks then
        // applies queued UI work before the checks.
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.getName().equals("Login thread"))
                t.join();
        Application.getInstance().runUiTasks();
        assertSame(form, page.loginForm.getContent());
        // The letters were pressed as capital key names, but the field reads them in lower case.
        assertEquals("alice", find(page, TextField.class, null).getText());
        assertSame(page, dialog.getContent());
        assertFalse(Application.getInstance().getLicensing().validLicense().getValue());
    }

    @Test
    void theOfflineOptionKeepsItsGapAndItsPageFitsItsWidthScrollsDownSavesTheRequestAndGoesBack(@TempDir Path home) throws Exception
    {
        ActivationDialog dialog = open(home);
        Widget options = dialog.getContent();
        options.setBounds(0, 0, 500, 400);
        // Laying out at 500 by 400 fixes the positions that the spacer check measures.
        options.layout();
        Widget button = find(options, Button.class, "Activate offline");
        assertEquals(button.getHeight() + 6, find(options, Label.class, "Use this option if you don't have an internet connection")
                .getParent().getY() - button.getY(), "a spacer of 6 under the option's button");
        button.press();
        OfflineActivationPage page = (OfflineActivationPage) dialog.getContent();
        ScrollView view = (ScrollView) WidgetSearch.findAll(page, ScrollView.class).get(0);
        // A view 10 wide and 40 high, scrolled to 20: the steps column is fitted to width 10 and
        // placed at y -20.
        view.setBounds(0, 0, 10, 40);
        view.getOffsetProperty().set(20.0);
        view.layout();
        Widget steps = view.getChild(0);
        assertEquals(10, steps.getWidth());
        assertEquals(-20, steps.getY());
        Widget backRow = steps.getChild(steps.getChildCount() - 1);
        assertEquals(23, backRow.getHeight());
        assertEquals(10, backRow.getChild(1).getWidth(), "the back row's spacer takes the rest of the row");
        find(page, Button.class, Localization.get("activation.offline_activation.save_request")).press();

        // The request is written into the home directory that open set.
        Path request = home.resolve("activation-request.request");
        assertTrue(Files.readString(request).startsWith("activation-request"));
        assertTrue(find(page, Label.class, Localization.format("activation.offline_activation.request_saved",
                new Object[] {request.toFile()})) != null);
        find(page, Button.class, "Back").press();
        assertSame(options, dialog.getContent());
    }

    @Test
    void theActivationPanelsInputRowSitsAtItsSectionsFootAndTakesASerialNumberThatTheServerRefuses(@TempDir Path home)
    {
        open(home);
        ActivationPanel panel = ActivationPanel.create();
        Widget activate = find(panel, Button.class, "Activate");
        panel.setBounds(0, 0, 500, 400);
        panel.layout();
        Widget row = activate.getParent();
        // The row's bottom sits at 88, which is 100 less two gaps of 6.
        assertEquals(100 - 6 - 6, row.getY() + row.getHeight(), "the spacer pushes the input row to the foot of its 100 high section");
        // Activate stays disabled until the serial field has text.
        assertFalse(activate.isEnabled());
        find(panel, UiTextField.class, null).setText("ABCD-1234");
        assertTrue(activate.isEnabled());
        // The refusal message is formatted with an empty argument.
        assertTrue(DocumentViewTest.shownMessages(activate::press).contains(Localization.format("activation.serial_refused", new Object[] {""})));
        assertFalse(Application.getInstance().getLicensing().validLicense().getValue());
        assertTrue(shown(activate));
        // The session-only button is in the panel, but it or one of its ancestors is hidden.
        assertFalse(shown(find(panel, Button.class, "Run only for this session")));
    }
}
