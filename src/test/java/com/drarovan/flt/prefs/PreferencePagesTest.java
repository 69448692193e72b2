package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;

import unnamed.Button;
import unnamed.ChoiceWidget;
import unnamed.Label;
import unnamed.PreferencesPanel;
import unnamed.ServiceRegistry;
import unnamed.TextField;
import unnamed.Widget;
import unnamed.WidgetSearch;

@ExtendWith(ForgetApplication.class)
class PreferencePagesTest {

    static PreferencesPanel openPreferences(Path home) {
        System.setProperty("user.home", home.toString());
        Application.start();
        return (PreferencesPanel) ServiceRegistry.getPreferencesWidgetFactory().createInstance();
    }

    static Widget find(Widget root, Class<?> type, String text) {
        return WidgetSearch.findAll(root, type).stream()
                .filter(w -> text == null || text.equals(w.getText())).findFirst().orElseThrow();
    }

    @Test
    void theRecordingQuantizationGridPickedInThePreferencesIsTheRecordingSettingsGrid(@TempDir Path home) {
        PreferencesPanel preferences = openPreferences(home);
        RecordingSettings settings = Application.getInstance().getPreferences().getRecordingSettings();
        ChoiceWidget grids = (ChoiceWidget) find(preferences, ChoiceWidget.class, null);
        assertEquals("Off", grids.getSelectedProperty().get());

        find(grids, Button.class, "1/16").press();
        assertEquals("1/16", settings.getRecordingQuantizationGrid().toString());
        assertEquals(3, settings.getRecordingQuantizationGridValue().getCode());

        settings.changeRecordingQuantizationGrid(QuantizationGrids.getInstance().getOption(1));
        assertEquals("1/4", grids.getSelectedProperty().get());
    }

    @Test
    void aMusicLocationAddedInThePreferencesIsListedOnceAndItsRemoveButtonTakesItOut(@TempDir Path home) {
        PreferencesPanel preferences = openPreferences(home);
        MusicLocationSettings settings = Application.getInstance().getPreferences().getMusicLocationSettings();
        TextField folder = (TextField) find(preferences, TextField.class, null);
        Widget add = find(preferences, Button.class, "Add Location");
        folder.setText(home.resolve("Music").toString());
        ((Button) add).press();
        folder.setText(home.resolve("Samples").toString());
        ((Button) add).press();
        folder.setText(home.resolve("Music").toString());
        ((Button) add).press();
        assertEquals(2, settings.getMusicLocationCount(), "a folder already listed is not added again");
        assertEquals(home.resolve("Samples").toFile(), settings.getMusicLocation(1).getPath());
        Widget samplesRow = find(preferences, Label.class, home.resolve("Samples").toString()).getParent();

        ((Button) WidgetSearch.findAll(preferences, Button.class).stream().filter(b -> "Remove".equals(b.getText())).toList().get(0)).press();
        assertEquals(1, settings.getMusicLocationCount());
        assertEquals(home.resolve("Samples").toFile(), settings.getMusicLocation(0).getPath());
        assertEquals(1, samplesRow.getParent().getChildCount());
    }
}
