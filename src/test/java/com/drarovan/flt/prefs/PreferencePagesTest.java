/*
 * Drives the preferences panel through its widgets after a full application start and checks the
 * settings objects behind it. Covered are the recording quantization grid chooser, the music
 * locations list with its Add and Remove buttons, and the audio page's device, sample rate, buffer
 * size and recording offset controls. Other tests cover persistence across a restart, recovery
 * from unreadable kept values, and undo of preference edits through the project document. Each
 * test points user.home at its own temp folder, so a restart reads back what that same test wrote.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;

import unnamed.Button;
import unnamed.ChoiceWidget;
import unnamed.DeviceSelector;
import unnamed.Dropdown;
import unnamed.Localization;
import unnamed.Slider;
import unnamed.Label;
import unnamed.PreferencesPanel;
import unnamed.TextField;
import unnamed.Widget;
import unnamed.WidgetSearch;

@ExtendWith(ForgetApplication.class)
class PreferencePagesTest {

    /**
     * Sets the home folder, starts the application, triggers the show preferences action on the
     * current window's first view and returns that window's preferences panel.
     */
    static PreferencesPanel openPreferences(Path home) {
        System.setProperty("user.home", home.toString());
        unnamed.DocumentWindow window = Application.start().getCurrentDocumentWindow();
        ((unnamed.DocumentView) window.getViews().get(0)).getActionTarget(unnamed.DocumentView.ShowPreferencesAction).trigger();
        return window.getPreferences();
    }

    /**
     * Returns the first widget under root of the given type whose text equals text, or simply the
     * first of that type when text is null; orElseThrow fails the test when nothing matches.
     */
    static Widget find(Widget root, Class<?> type, String text) {
        return WidgetSearch.findAll(root, type).stream()
                .filter(w -> text == null || text.equals(w.getText())).findFirst().orElseThrow();
    }

    /** The field of the music locations section whose folder its Add button adds. */
    static TextField folderField(PreferencesPanel preferences) {
        // The first text field under the Add Location button's parent is taken as the folder
        // field.
        return (TextField) find(find(preferences, Button.class, "Add Location").getParent(), TextField.class, null);
    }

    @Test
    void theRecordingQuantizationGridPickedInThePreferencesIsTheRecordingSettingsGrid(@TempDir Path home) {
        PreferencesPanel preferences = openPreferences(home);
        RecordingSettings settings = Application.getInstance().getPreferences().getRecordingSettings();
        // The first choice widget in the panel is the grid chooser, and it starts on Off.
        ChoiceWidget grids = (ChoiceWidget) find(preferences, ChoiceWidget.class, null);
        assertEquals("Off", grids.getSelectedProperty().get());

        find(grids, Button.class, "1/16").press();
        assertEquals("1/16", settings.getRecordingQuantizationGrid().toString());
        // The 1/16 grid carries code 3, the same code the kept file uses in the recovery test
        // below.
        assertEquals(3, settings.getRecordingQuantizationGridValue().getCode());

        // Changing the setting directly also moves the widget, so the binding works both ways:
        // option 1 shows as 1/4.
        settings.changeRecordingQuantizationGrid(QuantizationGrids.getInstance().getOption(1));
        assertEquals("1/4", grids.getSelectedProperty().get());
    }

    @Test
    void aMusicLocationAddedInThePreferencesIsListedOnceAndItsRemoveButtonTakesItOut(@TempDir Path home) {
        PreferencesPanel preferences = openPreferences(home);
        MusicLocationSettings settings = Application.getInstance().getPreferences().getMusicLocationSettings();
        TextField folder = folderField(preferences);
        Widget add = find(preferences, Button.class, "Add Location");
        folder.setText(home.resolve("Music").toString());
        ((Button) add).press();
        folder.setText(home.resolve("Samples").toString());
        ((Button) add).press();
        folder.setText(home.resolve("Music").toString());
        ((Button) add).press();
        assertEquals(2, settings.getMusicLocationCount(), "a folder already listed is not added again");
        // Locations keep the order they were added in, so Samples sits at index 1.
        assertEquals(home.resolve("Samples").toFile(), settings.getMusicLocation(1).getPath());
        // The Samples row is captured now, so its container can be checked after the other row is
        // removed.
        Widget samplesRow = find(preferences, Label.class, home.resolve("Samples").toString()).getParent();

        ((Button) WidgetSearch.findAll(preferences, Button.class).stream().filter(b -> "Remove".equals(b.getText())).toList().get(0)).press();
        assertEquals(1, settings.getMusicLocationCount());
        assertEquals(home.resolve("Samples").toFile(), settings.getMusicLocation(0).getPath());
        assertEquals(1, samplesRow.getParent().getChildCount());
    }

    @Test
    void theRecordingGridAndTheMusicLocationsAreKeptAcrossARestart(@TempDir Path home) throws Exception {
        PreferencesPanel preferences = openPreferences(home);
        find(find(preferences, ChoiceWidget.class, null), Button.class, "1/16").press();
        folderField(preferences).setText(home.resolve("Music").toString());
        ((Button) find(preferences, Button.class, "Add Location")).press();

        // Forgetting the application and opening the preferences again makes a new start read what
        // the first start kept in the same home.
        ForgetApplication.forget();
        preferences = openPreferences(home);
        Preferences prefs = Application.getInstance().getPreferences();
        assertEquals("1/16", prefs.getRecordingSettings().getRecordingQuantizationGrid().toString());
        assertEquals("1/16", ((ChoiceWidget) find(preferences, ChoiceWidget.class, null)).getSelectedProperty().get());
        assertEquals(home.resolve("Music").toFile(), prefs.getMusicLocationSettings().getMusicLocation(0).getPath());
        ((Button) find(preferences, Button.class, "Remove")).press(); // its row's
        ForgetApplication.forget();
        openPreferences(home);
        // Removing the location before the second restart is kept as well, leaving no locations.
        assertEquals(0, Application.getInstance().getPreferences().getMusicLocationSettings().getMusicLocationCount());
    }

    @Test
    void aKeptValueThatNoLongerReadsLeavesItsDefaultAndTheOtherKeptValuesAreTaken(@TempDir Path home) throws Exception {
        java.nio.file.Files.createDirectories(home.resolve(".float"));
        // The kept file holds a sample rate that does not read as a number, a naming scheme name
        // that does not exist, and a valid grid code 3.
        java.nio.file.Files.writeString(home.resolve(".float").resolve("preferences.properties"), "audioPreferences.sampleRate=fast\n"
                + "audioExportPreferences.namingScheme=GONE\nrecordingSettings.recordingQuantizationGrid=3\n");
        ForgetApplication.forget(); // another test may have left its application, with its own home
        openPreferences(home);
        Preferences prefs = Application.getInstance().getPreferences();
        // The two unreadable entries keep their defaults, 44100 and DIR_NAME, while the grid still
        // loads as 1/16.
        assertEquals(44100, prefs.getAudioPreferences().getSampleRate().get());
        assertEquals(NamingScheme.DIR_NAME, prefs.getAudioExportPreferences().getNamingScheme());
        assertEquals("1/16", prefs.getRecordingSettings().getRecordingQuantizationGrid().toString());
    }

    @Test
    void theAudioPageOffersNoDevicesSaysSoAndSetsTheRateAndBufferSizePicked(@TempDir Path home) {
        PreferencesPanel preferences = openPreferences(home);
        AudioSettings settings = Application.getInstance().getPreferences().getAudioPreferences();
        // The first two device selectors, input and output, are empty here; the third offers the
        // sample rates.
        java.util.List<Widget> selectors = WidgetSearch.findAll(preferences, DeviceSelector.class);
        assertEquals(0, selectors.get(0).getChildCount(), "no input device offered");
        assertEquals(0, selectors.get(1).getChildCount(), "no output device offered");
        assertTrue(find(preferences, Label.class, Localization.get("preferences.audio.no_devices")).isVisible());

        find(selectors.get(2), Button.class, "48000").press();
        assertEquals(48000, settings.getSampleRate().get());

        Slider bufferSize = (Slider) find(preferences, Slider.class, null);
        Dropdown automatic = (Dropdown) find(preferences, Dropdown.class, null);
        assertEquals(6.0, bufferSize.getMaximum(), "one step for each of the seven sizes");
        assertTrue(automatic.getToggleState().get());
        // Step 3 gives 256 and turns automatic off; pressing automatic then sets 32 and moves the
        // slider back to step 0.
        bufferSize.setValue(3);
        assertEquals(256, settings.getBufferSize());
        assertFalse(automatic.getToggleState().get());
        // A label with the text 256 must exist, since find fails otherwise.
        assertEquals("256", find(preferences, Label.class, "256").getText());
        automatic.press();
        assertEquals(32, settings.getBufferSize());
        assertEquals(0.0, bufferSize.getValue());
        assertTrue(automatic.getToggleState().get());
    }

    @Test
    void theRecordingOffsetEnteredOnTheAudioPageIsTheSettingsOffsetAndKept(@TempDir Path home) throws Exception {
        PreferencesPanel preferences = openPreferences(home);
        Widget editor = find(preferences, unnamed.RecordingOffsetControl.class, null);
        TextField samples = (TextField) find(editor, TextField.class, null);
        assertEquals("0", samples.getText());
        // Setting the text is enough to update the offset; no confirm step follows.
        samples.setText("-12");
        assertEquals(-12, ((AudioSettings.RecordingOffset) Application.getInstance().getPreferences().getAudioPreferences().getRecordingOffset()).get());

        ForgetApplication.forget();
        preferences = openPreferences(home);
        assertEquals("-12", find(find(preferences, unnamed.RecordingOffsetControl.class, null), TextField.class, null).getText());
    }

    @Test
    void thePreferencesEditsAreUndoneByTheDocumentsUndo(@TempDir Path home) {
        PreferencesPanel preferences = openPreferences(home);
        Preferences prefs = Application.getInstance().getPreferences();
        // The open project document's history also holds preference edits, so its undo and redo
        // reach them.
        unnamed.ProjectDocument project = (unnamed.ProjectDocument) Application.getInstance().getCurrentDocumentWindow().getDocument();
        ChoiceWidget grids = (ChoiceWidget) find(preferences, ChoiceWidget.class, null);
        find(grids, Button.class, "1/8").press();
        folderField(preferences).setText(home.resolve("Music").toString());
        ((Button) find(preferences, Button.class, "Add Location")).press();
        Widget rows = find(preferences, Label.class, home.resolve("Music").toString()).getParent().getParent();

        // Undo runs in reverse order: the location added last goes first and takes its row with
        // it, then the second undo restores the Off grid.
        project.undo();
        assertEquals(0, prefs.getMusicLocationSettings().getMusicLocationCount());
        assertEquals(0, rows.getChildCount(), "the undone location's row goes");
        project.undo();
        assertEquals("Off", prefs.getRecordingSettings().getRecordingQuantizationGrid().toString());
        assertEquals("Off", grids.getSelectedProperty().get());
        // Redo replays the grid change, and the chooser follows it.
        project.redo();
        assertEquals("1/8", grids.getSelectedProperty().get());
    }
}
