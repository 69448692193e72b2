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
import unnamed.PreferencesPanel;
import unnamed.ServiceRegistry;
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
}
