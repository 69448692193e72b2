/*
 * Drives the preferences window of a started application through the document view's actions,
 * window key presses and page buttons, and checks both the live settings and what a restart keeps.
 * open sets user.home, starts the application and triggers the Preferences action; reopen closes
 * the window, forgets the application and opens again under the same home, so whatever is asserted
 * after reopen must have been saved there. page picks a page by class, buttons filters a page's
 * buttons by the class of their action, and assign works on the shortcuts page at index 5.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.flt.prefs.LibrarySettings;
import com.drarovan.flt.prefs.Location;
import com.drarovan.flt.prefs.LocationType;

/** The pages of the preferences that the document window opens: each keeps what the user sets. */
@ExtendWith(ForgetApplication.class)
class PreferencesWindowTest {
    /** Starts, and opens the preferences through the document view's Preferences action. */
    private static PreferencesPanel open(Path home) {
        // user.home must be set before Application.start, because the preferences are read from
        // and saved under it.
        System.setProperty("user.home", home.toString());
        DocumentWindow window = Application.start().getCurrentDocumentWindow();
        ((DocumentView) window.getViews().get(0)).getActionTarget(DocumentView.ShowPreferencesAction).trigger();
        // The panel is read from the window after the action has run.
        return window.getPreferences();
    }

    /**
     * The window is closed before the application is forgotten, and the same home is reused so the
     * new start finds what the old one saved.
     */
    private static PreferencesPanel reopen(PreferencesPanel preferences, Path home) throws Exception {
        preferences.close();
        ForgetApplication.forget();
        return open(home);
    }

    @SuppressWarnings("unchecked")
    private static <T> T page(PreferencesPanel preferences, Class<T> type) {
        // Throws NoSuchElementException when no page has the type, so a missing page fails the
        // test at once.
        return (T) preferences.getPages().stream().filter(type::isInstance).findFirst().orElseThrow();
    }

    private static List<Widget> buttons(Widget page, Class<?> action) {
        // Keeps only buttons whose action is an instance of the class, in the order findAll gives
        // them; the indexes used in the tests depend on that order.
        return WidgetSearch.findAll(page, Button.class).stream().filter(b -> action.isInstance(b.getAction())).toList();
    }

    @Test
    void theLocationsPageAddsThePickedFolderRemovesItsRowSwitchesItsAutoUpdateAndKeepsTheLocationsWithTheirAutoUpdate(@TempDir Path home) throws Exception {
        // The folder is never created; the file dialog's choice comes from a system property,
        // cleared in finally so it does not reach other tests in the same JVM.
        File drums = new File(home.toFile(), "Drums");
        System.setProperty("windowing_system.file_dialog.choice", drums.getPath());
        try {
            BrowserConfigurationPanel page = page(open(home), BrowserConfigurationPanel.class);
            buttons(page, AddLocationAction.class).get(1).press(); // the plug-ins section's
            // Two presses with the same choice add two rows for the same folder, as the two remove
            // buttons show.
            buttons(page, AddLocationAction.class).get(1).press();
            LibrarySettings settings = Application.get().getPreferences().getLibrarySettings();
            assertEquals(drums, settings.getLocations(LocationType.PLUGINS_TAB).get(0).getPath());
            assertEquals(2, buttons(page, RemoveLocationAction.class).size());
            // Removing the first row leaves one location and one remove button.
            buttons(page, RemoveLocationAction.class).get(0).press();
            assertEquals(1, buttons(page, RemoveLocationAction.class).size());
            // the row's auto-update toggle switches the location's auto-update
            WidgetSearch.findAll(page, ToggleButton.class).get(0).press();
            assertFalse(settings.getLocations(LocationType.PLUGINS_TAB).get(0).autoUpdateProperty().get());
        } finally {
            System.clearProperty("windowing_system.file_dialog.choice");
        }
        // After the restart the single location is still there with auto-update off, seen both in
        // the settings and in the rebuilt page's first toggle.
        BrowserConfigurationPanel page = page(reopen(Application.get().getCurrentDocumentWindow().getPreferences(), home),
                BrowserConfigurationPanel.class);
        List<Location> kept = Application.get().getPreferences().getLibrarySettings().getLocations(LocationType.PLUGINS_TAB);
        assertEquals(1, kept.size());
        assertEquals(drums, kept.get(0).getPath());
        assertEquals(1, buttons(page, RemoveLocationAction.class).size());
        assertFalse(((ToggleButton) WidgetSearch.findAll(page, ToggleButton.class).get(0)).isSelected());
    }

    @Test
    void thePlugInsPageSavesTheExceptionsOnClosingAndKeepsTheMode(@TempDir Path home) throws Exception {
        System.setProperty("user.home", home.toString());
        PluginManagementPreferences preferences = Application.start().getPreferences().getPluginManagementPreferences();
        // The exception is stored before the window opens, so the page's list starts with it.
        preferences.setExceptions(List.of(new PluginExceptionEntry("Tape Delay", 3)));
        PreferencesPanel window = open(home);
        PluginManagementPanel page = page(window, PluginManagementPanel.class);
        ((Button) WidgetSearch.findAll(page, Button.class).get(1)).press(); // each plug-in on its own
        ListView rows = (ListView) WidgetSearch.findAll(page, ListView.class).get(0);
        ((PluginExceptionEntry) rows.getItems().get(0)).setEnabled(false);
        // The row edit changes only the page's list; the stored entry stays enabled until the
        // window closes.
        assertTrue(preferences.getExceptions().get(0).isEnabled());
        Application.get().getCurrentDocumentWindow().getWindow().pressKey("Escape", ModifierKeys.NONE); // closes them
        assertFalse(window.isVisible());
        // Closing the window saved the disabled entry.
        assertFalse(preferences.getExceptions().get(0).isEnabled());

        reopen(window, home);
        // The preferences are fetched again because the earlier object belongs to the forgotten
        // application; both the mode and the exception were kept.
        preferences = Application.get().getPreferences().getPluginManagementPreferences();
        assertSame(PluginManagementMode.INDEPENDENT_PROCESSES, preferences.getPluginManagementMode());
        assertEquals("Tape Delay", preferences.getExceptions().get(0).getName());
        assertFalse(preferences.getExceptions().get(0).isEnabled());
    }

    @Test
    void aPlugInFolderAddedToTheLibrarySettingsIsScannedAndItsPlugInsListedOnThePlugInsPage(@TempDir Path home) throws Exception {
        System.setProperty("user.home", home.toString());
        Application application = Application.start();
        // The folder holds two plug-in files, one in a subfolder, a text file and a symbolic link
        // to a file that does not exist.
        File folder = home.resolve("My Plug-ins").toFile();
        new File(folder, "Strings").mkdirs();
        new File(folder, "Tape Echo.dll").createNewFile();
        new File(folder, "Strings/Ensemble.so").createNewFile();
        new File(folder, "notes.txt").createNewFile();
        java.nio.file.Files.createSymbolicLink(folder.toPath().resolve("Gone.dll"), home.resolve("nowhere.dll"));
        // The folder is added to the plug-ins locations before the page opens.
        application.getPreferences().getLibrarySettings().addLocation(LocationType.PLUGINS_TAB, folder);

        PluginManagementPanel page = page(open(home), PluginManagementPanel.class);
        ListView rows = (ListView) WidgetSearch.findAll(page, ListView.class).get(0);
        List<String> names = new java.util.ArrayList<>();
        // Each found plug-in is a disabled entry; the list has Ensemble from the subfolder before
        // Tape Echo, and neither the text file nor the link appears.
        for (Object row : rows.getItems()) {
            names.add(((PluginExceptionEntry) row).getName());
            assertFalse(((PluginExceptionEntry) row).isEnabled());
        }
        assertEquals(List.of("Ensemble", "Tape Echo"), names);
        // a plug-in file the host cannot read is no plug-in; its error is in the plug-in errors window the page opens
        ((Button) WidgetSearch.findAll(page, Button.class).get(2)).getAction().run();
        // Only the dangling link gives an error; the text file gives none.
        assertEquals(1, PluginErrorsWindow.getInstance().getErrors().size());
        assertTrue(PluginErrorsWindow.getInstance().getErrors().get(0).contains("No such plug-in"));
    }

    @Test
    void theAudioPagesEditTheApplicationsChannelsWhichAreKeptWithTheDriver(@TempDir Path home) throws Exception {
        PreferencesPanel window = open(home);
        com.drarovan.flt.prefs.AudioSettings audio = Application.get().getPreferences().getAudioPreferences();
        // The first two pages are the audio pages; their second button adds one stereo channel,
        // outputs on the first page and inputs on the second.
        for (Widget page : window.getPages().subList(0, 2)) {
            assertSame(audio, ((AudioDeviceConfigurationEditor) page).getPreferences());
            WidgetSearch.findAll(page, Button.class).get(1).press(); // Add Stereo
        }
        assertEquals(1, audio.getOutputChannels().size());
        assertEquals(1, audio.getInputChannels().size());
        // the name field focused in the open preferences takes the keys pressed in the window
        TextField name = (TextField) WidgetSearch.findAll(window.getPages().get(0), TextField.class).get(0);
        // The field is filled and focused before the key press, so the window sends the shifted S
        // to it and the channel name becomes "MonitorS".
        name.setText("Monitor");
        name.requestFocus();
        Application.get().getCurrentDocumentWindow().getWindow().pressKey("S", ModifierKeys.of(ModifierKeys.Key.SHIFT));
        assertEquals("MonitorS", audio.getOutputChannels().get(0).getName().get());
        // The driver is changed last, so the restart also checks that the driver settings of the
        // matching class are restored.
        audio.getDriver().set("JACK");

        window = reopen(window, home);
        // The audio settings are read again from the new application.
        audio = Application.get().getPreferences().getAudioPreferences();
        assertEquals(com.drarovan.flt.prefs.ChannelLayout.STEREO, audio.getOutputChannels().get(0).getLayout());
        assertEquals("MonitorS", audio.getOutputChannels().get(0).getName().get());
        // The input channel was never renamed, so it keeps its default name "Input 1".
        assertEquals("Input 1", audio.getInputChannels().get(0).getName().get());
        assertEquals(1, audio.getInputChannels().size());
        assertTrue(audio.getDriverSettings() instanceof com.drarovan.flt.prefs.JackAudioDriverSettings);
        // with JACK the outputs page shows no bus numbers: its one list is that of the channels
        assertEquals(1, WidgetSearch.findAll(window.getPages().get(0), ListView.class).size());
    }

    @Test
    void anAddedControllersScriptFollowsTheSelectedTracksDeviceAndTheControllersAreKeptWithTheirNamesAndNotifications(@TempDir Path home) throws Exception {
        System.setProperty("user.home", home.toString());
        // The two folder names below Controller Scripts make the controller class id checked after
        // the restart; the script's observers append to seen, and report shows it joined with
        // commas.
        File script = new File(Application.start().getSettingsDirectory(), "Controller Scripts/acme/pad/control.js");
        assertTrue(script.getParentFile().mkdirs());
        java.nio.file.Files.writeString(script.toPath(), "var seen = []; var d = host.createDeviceSection();"
                + "d.addHasSelectedDeviceObserver(function(has) { seen.push(has); });"
                + "d.addDirectParameterIdObserver(function(ids) { seen.push(ids[0]); });"
                + "function report() { host.showNotification(seen.join(', ')); }");
        ProjectDocument document = (ProjectDocument) Application.get().getCurrentDocumentWindow().getDocument();
        TrackModel track = new TrackModel();
        // The track carries one pan device, whose parameter id the script's id observer reports.
        track.getDevices().getDevices().add(PanDevice.create());
        document.getRootGroup().addTrack(track);
        PreferencesPanel window = open(home);
        Widget controllers = window.getPages().get(2);
        buttons(controllers, Runnable.class).get(0).press(); // Add acme/pad
        buttons(controllers, Runnable.class).get(0).press(); // and a second one, numbered among its kind
        List<Widget> panels = WidgetSearch.findAll(controllers, ControllerSettingsPanel.class);
        // The second controller of the same class is labelled "pad 2".
        assertEquals("pad 2", ((TextFieldWidget) WidgetSearch.findAll(panels.get(1), TextFieldWidget.class).get(0)).getLabelWidget().getText());
        // the first one's name field, while it shows 'pad', takes three Backspaces and "Left pad" typed in the window
        WidgetSearch.findAll(panels.get(0), TextFieldWidget.class).get(0).requestFocus();
        for (String key : new String[] {"Backspace", "Backspace", "Backspace", "L", "E", "F", "T", "Space", "P", "A", "D"})
            Application.get().getCurrentDocumentWindow().getWindow().pressKey(key, key.equals("L") ? ModifierKeys.of(ModifierKeys.Key.SHIFT) : ModifierKeys.NONE);
        WidgetSearch.findAll(panels.get(1), TabWidget.class).get(1).press(); // the second's notifications off

        // Index 0 is the track with the pan device; index 9 matches no track.
        document.getUiState().getTrackSelection().select(0);
        document.getUiState().getTrackSelection().select(9); // none: the script has no device
        com.drarovan.flt.prefs.ControllerManager manager = Application.get().getPreferences().getControllerManager();
        ControlSurfaceHost host = manager.getHost(manager.getControllers().get(0));
        host.callFunction("report");
        // The trailing empty entry is ids[0] of an empty id list, which join writes as nothing.
        assertEquals("true, CONTENTS/Pan, CONTENTS/Pan, false, ", host.getNotification());

        reopen(window, home);
        manager = Application.get().getPreferences().getControllerManager();
        assertEquals("acme/pad", manager.getControllers().get(0).getControllerClassId());
        assertEquals("Left pad", ((ValueControl) manager.getControllers().get(0).getLabel()).get());
        // Notifications stay on for the first controller and off for the second, whose tab was
        // pressed.
        assertEquals(List.of(true, false), manager.getControllers().stream().map(c -> c.getShowNotifications().get()).toList());
        // The kept controller gets a host again after the restart.
        assertTrue(manager.getHost(manager.getControllers().get(0)) != null);
    }

    @Test
    void aShortcutAssignedInTheShortcutsPageShowsInItsRowAndItsKeysRunTheCommandAlsoAfterARestart(@TempDir Path home) throws Exception {
        PreferencesPanel window = open(home);
        DocumentWindow documentWindow = Application.get().getCurrentDocumentWindow();
        // The command is found by its action's label, which is what each row's first child shows.
        String command = ((DocumentView) documentWindow.getViews().get(0)).getActionTarget(DocumentView.CreateAudioTrackAction).getLabel();
        // Page 5 is the shortcuts page; in each row child 0 is the command, child 1 the shown keys
        // and child 2 the Assign button.
        List<Widget> rows = window.getPages().get(5).getChildren();
        assertTrue(rows.stream().noneMatch(r -> r.getChildren().get(0).getText().contains("_")), "each command is named, not shown by its id");
        Widget row = rows.stream().filter(r -> r.getChildren().get(0).getText().equals(command)).findFirst().get();
        row.getChildren().get(2).press();
        assertEquals("Assign shortcut for " + command, documentWindow.getShortcutDialog().getTitle());
        // the dialog Assign opens takes the combination pressed in the window, and Enter accepts it
        com.drarovan.windowing_system.Window keys = documentWindow.getWindow();
        ModifierKeys ctrlAlt = ModifierKeys.of(ModifierKeys.Key.CONTROL, ModifierKeys.Key.ALT);
        keys.pressKey("K", ctrlAlt);
        keys.pressKey("Enter", ModifierKeys.NONE);
        assertEquals("Ctrl+Alt+K", row.getChildren().get(1).getText());
        // opened again, the command's own combination is no conflict, runs no command behind it and is kept once
        GroupTrack shown = ((ProjectDocument) documentWindow.getDocument()).getRootGroup();
        // The track count is kept to show whether the key press taken by the dialog also ran the
        // command.
        int before = shown.getTrackCount();
        row.getChildren().get(2).press();
        keys.pressKey("K", ctrlAlt);
        assertEquals("Add Shortcut", documentWindow.getShortcutDialog().heading.getText());
        keys.pressKey("Enter", ModifierKeys.NONE);
        assertEquals("Ctrl+Alt+K", row.getChildren().get(1).getText());
        row.getChildren().get(2).press(); // Escape cancels
        keys.pressKey("Escape", ModifierKeys.NONE);
        assertFalse(documentWindow.getShortcutDialog().isVisible());
        assertEquals(before, shown.getTrackCount());
        assertEquals("Ctrl+Alt+K", row.getChildren().get(1).getText());

        // Closing and forgetting before startView restarts under the same home, so the key map
        // must come from the saved shortcuts.
        window.close();
        ForgetApplication.forget();
        DocumentView view = DocumentViewTest.startView(home);
        GroupTrack tracks = ((ProjectDocument) view.getDocument()).getRootGroup();
        int count = tracks.getTrackCount();
        view.getWindow().getWindow().pressKey("K", ModifierKeys.of(ModifierKeys.Key.CONTROL, ModifierKeys.Key.ALT));
        // Ctrl+Alt+K now creates one track.
        assertEquals(count + 1, tracks.getTrackCount());
        view.getWindow().getWindow().pressKey("K", ModifierKeys.of(ModifierKeys.Key.CONTROL)); // no shortcut
        assertEquals(count + 1, tracks.getTrackCount());
    }

    /** Assigns the keys to the action's command on the shortcuts page, and gives its row's shown keys. */
    private static String assign(PreferencesPanel window, ActionDefinition action, String keys) {
        DocumentWindow documentWindow = Application.get().getCurrentDocumentWindow();
        String command = ((DocumentView) documentWindow.getViews().get(0)).getActionTarget(action).getLabel();
        Widget row = window.getPages().get(5).getChildren().stream().filter(r -> r.getChildren().get(0).getText().equals(command)).findFirst().get();
        // With null keys nothing is assigned and the row's keys are only read, which the tests use
        // to check what was kept.
        if (keys != null) {
            row.getChildren().get(2).press();
            // The keys are written into the dialog's input as text and accepted directly, without
            // key presses.
            documentWindow.getShortcutDialog().shortcutInput.setText(keys);
            documentWindow.getShortcutDialog().onAccept();
        }
        // The second child shows the command's keys, empty when it has none.
        return row.getChildren().get(1).getText();
    }

    @Test
    void aKeptShortcutReassignedToAnotherCommandIsNoLongerKeptForItsFormerCommand(@TempDir Path home) throws Exception {
        PreferencesPanel window = open(home);
        // Ctrl+Alt+K goes to creating an audio track and is kept across one restart, then goes to
        // showing the preferences and is kept across another.
        assign(window, DocumentView.CreateAudioTrackAction, "Ctrl+Alt+K");
        window = reopen(window, home);
        assign(window, DocumentView.ShowPreferencesAction, "Ctrl+Alt+K");
        window = reopen(window, home);
        assertEquals("Ctrl+Alt+K", assign(window, DocumentView.ShowPreferencesAction, null));
        // The first command's row is empty, so the reassignment removed the kept binding from its
        // former command.
        assertEquals("", assign(window, DocumentView.CreateAudioTrackAction, null));
    }

    @Test
    void aShortcutOfASingleKeyLeavesTheKeyToTheFocusedTextField(@TempDir Path home) throws Exception {
        // The song panel is opened in the edit layout to give text fields to type into.
        Widget content = DocumentViewTest.editPanel(home, DocumentView.FocusOrToggleSongPanelAction, SongPanel.class);
        DocumentView view = content.findAncestor(DocumentView.class);
        view.getActionTarget(DocumentView.ShowPreferencesAction).trigger();
        // P alone and Shift+T become the shortcuts for the pen tool and the metronome toggle.
        assign(view.getWindow().getPreferences(), DocumentView.SelectPenToolAction, "P");
        assign(view.getWindow().getPreferences(), DocumentView.ToggleMetronomeAction, "Shift+T");
        view.getWindow().getWindow().pressKey("Escape", ModifierKeys.NONE); // closes the preferences: the keys go to the view
        WidgetSearch.findAll(content, TextField.class).get(2).requestFocus(); // the original artist
        for (String key : new String[] {"P", "O", "P", "Space", "T", "O", "M"})
            view.getWindow().getWindow().pressKey(key, key.equals("T") ? ModifierKeys.of(ModifierKeys.Key.SHIFT) : ModifierKeys.NONE);
        // Every key, including P and the Shift+T combination, went into the focused field instead
        // of running its shortcut, so the metronome stays off.
        assertEquals("pop Tom", view.getWindow().getDocument().getOriginalArtist().getValue());
        assertFalse(view.getDocument().getTransport().getMetronome().getValue());
    }

    @Test
    void thePackageManagerOpenedFromTheLocationsPageListsTheServersPackagesAndAnInstallFails(@TempDir Path home) throws Exception {
        // The package server folder holds one properties file describing a package; the system
        // property points the package manager at that folder and is cleared in finally.
        java.nio.file.Files.writeString(home.resolve("drums.properties"), "name=Drums\nauthor=Ann\ndownload_size=2097152\n");
        System.setProperty("packaging.package_server.folder", home.toString());
        try {
            BrowserConfigurationPanel page = page(open(home), BrowserConfigurationPanel.class);
            // The first package-manager opener button opens the manager's window.
            buttons(page, PackageManagerOpener.class).get(0).press();
            PackageManager manager = PackageManager.get();
            assertTrue(manager.getWindow().isOpen());
            PackageDetailView row = (PackageDetailView) manager.getList().getChildren().get(0);
            assertTrue(WidgetSearch.findAll(row, TextLabel.class).stream().anyMatch(l -> l.getText().equals("by Ann")));
            Button install = (Button) WidgetSearch.findAll(row, Button.class).get(0);
            assertEquals("Install", install.getText());
            // shownMessages gathers the messages shown while the install button is pressed; the
            // failed install shows one starting with the fixed prefix.
            String shown = DocumentViewTest.shownMessages(install::press);
            assertTrue(shown.startsWith("The package could not be installed: "), shown);
            // After the failure the package is left not installed, and its work state is idle.
            assertEquals(com.drarovan.flt.packaging.manager.PackageInstallState.NOT_INSTALLED, manager.getPackages().get(0).getInstallState());
            assertEquals(com.drarovan.flt.packaging.manager.PackageWorkState.IDLE, manager.getPackages().get(0).getWorkState());
        } finally {
            System.clearProperty("packaging.package_server.folder");
        }
    }
}
