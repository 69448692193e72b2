package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class PluginManagementPanelTest {
    @Test
    void theExceptionsListFollowsTheModeAndClosingThePageSavesTheList(@TempDir Path home) {
        System.setProperty("user.home", home.toString());
        PluginManagementPreferences preferences = Application.start().getPreferences().getPluginManagementPreferences();
        preferences.setExceptions(Arrays.asList(new PluginExceptionEntry("Tape Delay", 3)));
        PluginManagementPanel page = (PluginManagementPanel) ServiceRegistry.pluginManagementPreferencesWidget().createDefaultPanel();
        ExceptionsListPanel list = (ExceptionsListPanel) WidgetSearch.findAll(page, ExceptionsListPanel.class).get(0);

        assertTrue(list.activeProperty().get());
        preferences.modeProperty().set(PluginManagementMode.INDEPENDENT_PROCESSES);
        assertFalse(list.activeProperty().get());

        ((Button) WidgetSearch.findAll(page, Button.class).get(0)).getAction().run();
        assertSame(page, PluginErrorsWindow.getInstance().getOwner());

        ListView rows = (ListView) WidgetSearch.findAll(page, ListView.class).get(0);
        ((PluginExceptionEntry) rows.getItems().get(0)).setEnabled(false);
        assertTrue(preferences.getExceptions().get(0).isEnabled());
        page.onClosed();
        assertFalse(preferences.getExceptions().get(0).isEnabled());
    }
}
