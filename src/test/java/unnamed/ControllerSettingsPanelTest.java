package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.flt.prefs.ControlSurfaceSettings;
import com.drarovan.flt.prefs.ControllerManager;
import com.drarovan.flt.prefs.ControllerSettings;
import com.drarovan.flt.prefs.SettingsCategory;

@ExtendWith(ForgetApplication.class)
class ControllerSettingsPanelTest {
    @Test
    @SuppressWarnings("unchecked")
    void theSettingsTabShowsTheSettingsAndTheRemoveButtonStopsTheController(@TempDir Path home) throws Exception {
        System.setProperty("user.home", home.toString());
        Application application = Application.start();
        File script = new File(application.getSettingsDirectory(), "Controller Scripts/acme/pad/control.js");
        assertTrue(script.getParentFile().mkdirs());
        Files.writeString(script.toPath(), "function exit() { host.showNotification('bye'); }");
        ControlSurfaceSettings settings = new ControlSurfaceSettings("acme/pad", "Pad", 1, 0);
        ControllerManager manager = application.getPreferences().getControllerManager();
        ControlSurfaceHost host = manager.add(settings);

        // the settings tab shows only while the script declares a category of settings
        assertFalse(find(ControllerSettingsPanel.create(settings), TabWidget.class, "preferences.controllers.settings.tooltip").isVisible());
        ((java.util.List<SettingsCategory>) settings.getCategories()).add(new SettingsCategory() {
            public String getName() {
                return "Pads";
            }

            public ControllerSettings getSettings() {
                return settings;
            }
        });
        ControllerSettingsPanel panel = ControllerSettingsPanel.create(settings);
        AlignedBox categories = find(panel, AlignedBox.class, null);
        assertFalse(categories.getExpandedProperty().get());
        find(panel, TabWidget.class, "preferences.controllers.settings.tooltip").press();
        assertTrue(settings.getShowSettings().get());
        assertTrue(categories.getExpandedProperty().get());
        assertFalse(find(panel, ButtonWidget.class, "preferences.controllers.no_help_available.tooltip").isEnabled());

        find(panel, ButtonWidget.class, "preferences.controllers.remove_device.tooltip").press();
        assertNull(manager.getHost(settings));
        assertEquals("bye", host.getNotification());
    }

    private static <T extends Widget> T find(Widget widget, Class<T> type, String tooltipKey) {
        return type.cast(WidgetSearch.findAll(widget, type).stream()
                .filter(w -> tooltipKey == null || Localizer.translate(tooltipKey).equals(w.getTooltip()))
                .findFirst().orElse(null));
    }
}
