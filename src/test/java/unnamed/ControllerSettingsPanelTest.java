/*
 * Starts the application with a temporary home and installs a controller script under the settings
 * directory. It adds the controller's settings to the manager, then drives the controller settings
 * panel. The tabs show the script's setting categories and switch notifications, and the buttons
 * reload the script into a new host or remove it. A second test opens the preferences and checks
 * that the panel's labels and tabs use the installed theme's styles, with the find helper picking
 * widgets by type and translated tooltip.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.flt.prefs.BooleanSetting;
import com.drarovan.flt.prefs.ControlSurfaceSettings;
import com.drarovan.flt.prefs.ControllerSetting;
import com.drarovan.flt.prefs.ControllerManager;
import com.drarovan.flt.prefs.SettingsCategory;
import com.drarovan.ramona.core.BooleanValue;

@ExtendWith(ForgetApplication.class)
class ControllerSettingsPanelTest {
    @Test
    @SuppressWarnings("unchecked")
    void theTabsShowTheSettingsAndSilenceTheScriptAndTheButtonsReloadAndStopTheController(@TempDir Path home) throws Exception {
        System.setProperty("user.home", home.toString());
        Application application = Application.start();
        // The script path repeats the "acme/pad" id passed to ControlSurfaceSettings below.
        File script = new File(application.getSettingsDirectory(), "Controller Scripts/acme/pad/control.js");
        assertTrue(script.getParentFile().mkdirs());
        // The script notifies "start" when run and "bye" from exit, which lets the test tell a run
        // from a stop.
        Files.writeString(script.toPath(), "host.showNotification('start'); function exit() { host.showNotification('bye'); }");
        ControlSurfaceSettings settings = new ControlSurfaceSettings("acme/pad", "Pad", 1, 0);
        ControllerManager manager = application.getPreferences().getControllerManager();
        ControlSurfaceHost host = manager.add(settings);

        // the settings tab shows only while the script declares a category of settings
        assertFalse(find(ControllerSettingsPanel.create(settings), TabWidget.class, "preferences.controllers.settings.tooltip").isVisible());
        BooleanValue fine = new BooleanValue(false);
        BooleanSetting fineSetting = new BooleanSetting() {
            public String getLabel() {
                return "Fine";
            }

            public BooleanValue getVisible() {
                return new BooleanValue(true);
            }

            public BooleanValue getEnabled() {
                return new BooleanValue(true);
            }

            public BooleanValue getValue() {
                return fine;
            }
        };
        ((List<SettingsCategory>) settings.getCategories()).add(new SettingsCategory() {
            public String getName() {
                return "Pads";
            }

            public List<ControllerSetting> getSettings() {
                return List.of(fineSetting);
            }
        });
        // A new panel is made after the category was added through the cast of getCategories to a
        // mutable list; the earlier panel only showed the tab hidden.
        ControllerSettingsPanel panel = ControllerSettingsPanel.create(settings);
        AlignedBox categories = find(panel, AlignedBox.class, null);
        assertFalse(categories.getExpandedProperty().get());
        // Pressing the settings tab both sets showSettings and expands the categories box.
        find(panel, TabWidget.class, "preferences.controllers.settings.tooltip").press();
        assertTrue(settings.getShowSettings().get());
        assertTrue(categories.getExpandedProperty().get());
        // The category's only setting is the checkbox, and pressing it writes true into fine.
        find(categories, CheckboxWidget.class, null).press();
        assertTrue(fine.get());
        assertFalse(find(panel, ButtonWidget.class, "preferences.controllers.no_help_available.tooltip").isEnabled());

        // with the notifications switched off, the refresh button runs the script again and shows nothing
        assertEquals("start", host.getNotification());
        TabWidget notifications = find(panel, TabWidget.class, "preferences.controllers.notifications.tooltip");
        notifications.press();
        find(panel, ButtonWidget.class, null).press(); // the refresh button, the first of the row
        // Refresh replaces the host, so the manager now returns a new one. The new host ran the
        // script with notifications off, while the old host keeps "start".
        ControlSurfaceHost reloaded = manager.getHost(settings);
        assertEquals("start", host.getNotification());
        assertNull(reloaded.getNotification());

        notifications.press();
        // Notifications are on again before removal, so the exit call's "bye" is kept on the
        // reloaded host, and the manager no longer has a host.
        find(panel, ButtonWidget.class, "preferences.controllers.remove_device.tooltip").press();
        assertNull(manager.getHost(settings));
        assertEquals("bye", reloaded.getNotification());
    }

    @Test
    void aPanelFindsTheNamedStylesOfItsTheme(@TempDir Path home) throws Exception {
        System.setProperty("user.home", home.toString());
        DocumentWindow window = Application.start().getCurrentDocumentWindow();
        Application.get().getPreferences().getControllerManager()
                .add(new com.drarovan.flt.prefs.ControlSurfaceSettings("acme/pad", "Pad", 1, 0));
        ((DocumentView) window.getViews().get(0)).getActionTarget(DocumentView.ShowPreferencesAction).trigger();
        // A controller was added before the preferences opened, and the panel is looked for on
        // page 2 of the preferences.
        Widget panel = WidgetSearch.findAll(window.getPreferences().getPages().get(2), ControllerSettingsPanel.class).get(0);

        // the window's widgets read the theme the start installed; the device's name shows in its
        // primary label style, its type in the secondary one
        Theme theme = com.drarovan.flt.widget.theme.Platform.getInstance();
        assertSame(theme, ((Widget) window.getViews().get(0)).getTheme());
        java.util.List<Object> labelStyles = new java.util.ArrayList<>();
        // Collects the style of every label in the panel, so the primary and secondary styles can
        // each be found among them.
        for (Object label : WidgetSearch.findAll(panel, LabelWidget.class)) {
            labelStyles.add(((LabelWidget) label).getStyle());
        }
        assertTrue(labelStyles.contains(assertInstanceOf(LabelStyle.class, theme.getLabelStyles().getPrimary())));
        assertTrue(labelStyles.contains(assertInstanceOf(LabelStyle.class, theme.getLabelStyles().getSecondary())));
        assertInstanceOf(TabStyle.class, ((TabWidget) WidgetSearch.findAll(panel, TabWidget.class).get(0)).getStyle());
    }

    /**
     * Returns the first widget of the type, or null when none matches. When a key is given, the
     * widget's tooltip must also equal the translated key.
     */
    private static <T extends Widget> T find(Widget widget, Class<T> type, String tooltipKey) {
        return type.cast(WidgetSearch.findAll(widget, type).stream()
                .filter(w -> tooltipKey == null || Localizer.translate(tooltipKey).equals(w.getTooltip()))
                .findFirst().orElse(null));
    }
}
