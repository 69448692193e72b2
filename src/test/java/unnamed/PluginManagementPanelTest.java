/*
 * Builds the plug-in management preferences page from the registry after starting the application
 * under a temporary home, then checks its behaviour and layout. The first test follows the mode
 * buttons, the errors-window button and the exceptions list, whose row edits reach the stored
 * preferences only when the page is closed; the second lays the page out at 600 × 400 and checks
 * where the list and its panel sit.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class PluginManagementPanelTest {
    @Test
    void theExceptionsListFollowsTheModeAndClosingThePageSavesTheList(@TempDir Path home) {
        // user.home is set before start so the preferences come from the empty temporary
        // directory.
        System.setProperty("user.home", home.toString());
        PluginManagementPreferences preferences = Application.start().getPreferences().getPluginManagementPreferences();
        // One stored exception gives the list a row for the test to edit.
        preferences.setExceptions(Arrays.asList(new PluginExceptionEntry("Tape Delay", 3)));
        PluginManagementPanel page = (PluginManagementPanel) ServiceRegistry.pluginManagementPreferencesWidget().createDefaultPanel();
        ExceptionsListPanel list = (ExceptionsListPanel) WidgetSearch.findAll(page, ExceptionsListPanel.class).get(0);

        // The mode selector shows a labelled segment a mode; pressing one selects it.
        List<Widget> buttons = WidgetSearch.findAll(page, Button.class);
        // The second button is the segment for each plug-in on its own; the list's active property
        // is true before it is pressed and false once this mode is chosen.
        ToggleButton apart = (ToggleButton) buttons.get(1);
        assertEquals("Each plug-in on its own", apart.getText());
        assertTrue(list.activeProperty().get());
        apart.press();
        assertSame(PluginManagementMode.INDEPENDENT_PROCESSES, preferences.getPluginManagementMode());
        assertTrue(apart.isSelected());
        assertFalse(list.activeProperty().get());

        ((Button) buttons.get(2)).getAction().run();
        // The third button's action opens the plug-in errors window with this page as its owner.
        assertSame(page, PluginErrorsWindow.getInstance().getOwner());

        ListView rows = (ListView) WidgetSearch.findAll(page, ListView.class).get(0);
        ((PluginExceptionEntry) rows.getItems().get(0)).setEnabled(false);
        // Disabling the row's entry leaves the stored entry enabled until onClosed writes the list
        // to the preferences.
        assertTrue(preferences.getExceptions().get(0).isEnabled());
        page.onClosed();
        assertFalse(preferences.getExceptions().get(0).isEnabled());
    }

    @Test
    void theExceptionsListSitsInsideItsScrollViewsMarginsTenBelowItsHeader(@TempDir Path home) {
        System.setProperty("user.home", home.toString());
        Application.start();
        PluginManagementPanel page = (PluginManagementPanel) ServiceRegistry.pluginManagementPreferencesWidget().createDefaultPanel();
        page.setBounds(0, 0, 600, 400);
        page.layout();
        ListView rows = (ListView) WidgetSearch.findAll(page, ListView.class).get(0);

        // The list sits 6 in from the left and 10 down in its parent, and its width leaves 6 on
        // the left and 3 on the right of the parent's width.
        assertEquals(6.0, rows.getX());
        assertEquals(10.0, rows.getY());
        assertEquals(rows.getParent().getWidth() - 6 - 3, rows.getWidth());
        Widget header = WidgetSearch.findAll(page, TextBlock.class).get(0);
        assertEquals(header.getY() + header.getHeight() + 10, WidgetSearch.findAll(page, ExceptionsListPanel.class).get(0).getY(), "a space of 10 under the list's header");
    }
}
