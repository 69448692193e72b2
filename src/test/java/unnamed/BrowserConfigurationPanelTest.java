/*
 * Starts the application with a temporary home and adds a plug-ins location to the library
 * settings. It then builds the browser configuration panel and checks its section count. Finally
 * it presses the remove button found by its RemoveLocationAction and checks that the location is
 * gone from the settings.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.flt.prefs.LibrarySettings;
import com.drarovan.flt.prefs.Location;
import com.drarovan.flt.prefs.LocationType;

@ExtendWith(ForgetApplication.class)
class BrowserConfigurationPanelTest
{
    @Test
    void theRemoveButtonOfALocationRowTakesTheLocationOutOfTheSettings(@TempDir Path home)
    {
        // user.home is set before the start so that the settings and the added location belong to
        // the test's folder.
        System.setProperty("user.home", home.toString());
        LibrarySettings settings = Application.start().getPreferences().getLibrarySettings();
        Location location = settings.addLocation(LocationType.PLUGINS_TAB, home.toFile());
        BrowserConfigurationPanel panel = BrowserConfigurationPanel.create();
        // isFinished is asserted before any search, because the checks below depend on the panel's
        // sections being present.
        assertTrue(panel.isFinished());
        // the packages, library, files, plug-ins and extensions sections, and the stretch below them
        assertEquals(6, panel.getChildren().get(0).getChildren().size());

        // the plug-ins section lists the location in a row with its remove button
        Widget remove = null;
        // The remove button is recognized by its action type, not its text; if there are several,
        // the last one found is kept.
        for (Widget w : WidgetSearch.findAll(panel, Button.class)) {
            if (w.getAction() instanceof RemoveLocationAction) {
                remove = w;
            }
        }
        // If no button matched, remove is null and the press throws, which fails the test.
        remove.press();
        assertTrue(settings.getLocations(LocationType.PLUGINS_TAB).isEmpty());
    }
}
