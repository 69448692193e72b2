/*
 * Exercises the on-screen keyboard settings built over a started document view: octave buttons and
 * their limits, how a layout switch rebuilds the pad grids and buttons, the settings toggle and
 * its preference, the contact-area field and simulate-pressure box bound to keyboard preferences,
 * the layout chooser, and the drum layout chosen from the selected track's pad count. Each test
 * makes its own keyboard with a new PanelContext and finds child widgets by type and index through
 * WidgetSearch.findAll, so the order of children is part of what these tests rely on.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.ramona.core.DoublePropertyValue;

@ExtendWith(ForgetApplication.class)
class OnscreenKeyboardSettingsTest {
    @Test
    void octaveButtonsMoveThePadsWithinTheirLimits(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        OnscreenKeyboardSettings keyboard = OnscreenKeyboardSettings.create(view, new PanelContext());

        // both octave buttons are shown in the keyboard
        assertTrue(keyboard.octaveUpButton.isDescendantOf(keyboard) && keyboard.octaveDownButton.isDescendantOf(keyboard));
        // Four down presses from the start of 60 give 60 − 4 × 12 = 12, the lowest base note, so
        // the down button must then be disabled.
        for (int i = 0; i < 4; i++) {
            keyboard.octaveDownButton.press();
        }
        assertEquals(12, keyboard.getBaseNote());
        assertFalse(keyboard.octaveDownButton.isEnabled());
        // Eight up presses from 12 give 12 + 8 × 12 = 108, the highest base note; one down press
        // then gives 96 and enables the up button again.
        for (int i = 0; i < 8; i++) {
            keyboard.octaveUpButton.press();
        }
        assertEquals(108, keyboard.getBaseNote());
        assertFalse(keyboard.octaveUpButton.isEnabled());
        keyboard.octaveDownButton.press();
        assertEquals(96, keyboard.getBaseNote());
        assertTrue(keyboard.octaveUpButton.isEnabled());

        // the octave buttons of a layout switched back to keep the base note's limits
        keyboard.octaveUpButton.press();
        // The up press first returns the base note to 108; the grid found here is the one the
        // following layout switch replaces.
        NotePadGrid replaced = (NotePadGrid) WidgetSearch.findAll(keyboard, NotePadGrid.class).get(0);
        // Going to the drum layout and back builds new octave buttons, and the new up button must
        // start disabled because the base note is still 108.
        keyboard.setLayout(KeyboardLayout.DRUM);
        keyboard.setLayout(KeyboardLayout.ISO_FOURTH);
        assertFalse(keyboard.octaveUpButton.isEnabled());
        // and the pads the switch replaced no longer follow the base note
        keyboard.octaveDownButton.press();
        // The keyboard's base note is now 96, while the replaced grid's own setting still reads
        // 108.
        assertEquals(108, replaced.getBaseNoteSetting().get());

        // the drum layout has no octave buttons
        keyboard.setLayout(KeyboardLayout.DRUM);
        // In the drum layout the octaveUpButton field is null rather than a hidden button, so code
        // reading it has to allow for null.
        assertEquals(null, keyboard.octaveUpButton);
        keyboard.dispose();
    }

    @Test
    void theSettingsButtonShowsTheSettingsAndThePreferencesKeepIt(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        Application application = Application.getInstance();
        OnscreenKeyboardSettings keyboard = OnscreenKeyboardSettings.create(view, new PanelContext());

        // The first collapsible panel is the settings section, which starts collapsed.
        CollapsiblePanel settings = (CollapsiblePanel) WidgetSearch.findAll(keyboard, CollapsiblePanel.class).get(0);
        assertFalse(settings.getExpandedSetting().get());

        ((ToggleIconButton) WidgetSearch.findAll(keyboard, ToggleIconButton.class).get(0)).press();
        // The press of the first toggle icon button set the keyboard's visible setting, expanded
        // the section and stored the settingsShown preference.
        assertTrue(keyboard.getSettingsVisibleSetting().get());
        assertTrue(settings.getExpandedSetting().get());
        assertTrue(application.getPreferences().getOnscreenKeyboardPreferences().getSettingsShown().getValue());
        // A keyboard created afterwards starts from the stored preference, so its settings are
        // shown at once.
        assertTrue(OnscreenKeyboardSettings.create(view, new PanelContext()).getSettingsVisibleSetting().get());

        // a disposed keyboard no longer follows the preference
        keyboard.dispose();
        // Setting the preference to false after dispose leaves the disposed keyboard at true,
        // since dispose detached it from the preference.
        application.getPreferences().getOnscreenKeyboardPreferences().getSettingsShown().setValue(false);
        assertTrue(keyboard.getSettingsVisibleSetting().get());
    }

    @Test
    void aContactAreaFieldShowsItsPreferenceAndSetsIt(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        OnscreenKeyboardSettings keyboard = OnscreenKeyboardSettings.create(view, new PanelContext());
        // The preference value object is kept so the test can set it directly later and check the
        // binding from preference to field.
        DoublePropertyValue area = (DoublePropertyValue) Application.getInstance().getPreferences()
                .getOnscreenKeyboardPreferences().getMaxContactArea().getValue();

        // The first number field is bound both ways: it starts at the preference's 12000, writing
        // 15000 to the field sets the preference, and setting the preference to 6000 updates the
        // field.
        NumberField field = (NumberField) WidgetSearch.findAll(keyboard, NumberField.class).get(0);
        assertEquals(12000, field.getValue());
        field.setValue(15000);
        assertEquals(15000, area.getValue());
        area.set(6000);
        assertEquals(6000, field.getValue());
    }

    @Test
    void theLayoutChooserShowsTheDrumPads(@TempDir Path home) {
        OnscreenKeyboardSettings keyboard = OnscreenKeyboardSettings.create(DocumentViewTest.startView(home), new PanelContext());
        LayoutChooser chooser = (LayoutChooser) WidgetSearch.findAll(keyboard, LayoutChooser.class).get(0);

        ((IconButton) chooser.getChild(KeyboardLayout.DRUM.ordinal())).press();
        // The chooser's children follow KeyboardLayout's declaration order, so the child at DRUM's
        // ordinal is the drum button pressed above.
        assertEquals(KeyboardLayout.DRUM, keyboard.getLayoutSetting().get());
        Widget lower = WidgetSearch.findAll(keyboard, NotePadGrid.class).get(0);
        // In the drum layout the first pad grid's last row starts with a pad labelled 36; only
        // that one label is checked.
        assertEquals("36", lower.getChild(lower.getChildCount() - 1).getChild(0).getText());
    }

    @Test
    void theSimulatePressureBoxSetsItsPreferenceAndEnablesTheContactAreas(@TempDir Path home) {
        OnscreenKeyboardSettings keyboard = OnscreenKeyboardSettings.create(DocumentViewTest.startView(home), new PanelContext());
        NumberField area = (NumberField) WidgetSearch.findAll(keyboard, NumberField.class).get(0);
        // The contact-area field starts disabled while pressure simulation is off.
        assertFalse(area.isEnabled());

        ((CheckBox) WidgetSearch.findAll(keyboard, CheckBox.class).get(2)).press();
        // The third check box is the simulate-pressure box; its press turned the preference on and
        // enabled the contact-area field.
        assertTrue(Application.getInstance().getPreferences().getOnscreenKeyboardPreferences().getSimulatePressure().getValue());
        assertTrue(area.isEnabled());
    }

    /**
     * A track whose drum pad count is fixed when it is built; its listener methods keep nothing,
     * so it never reports a change in its pad count.
     */
    static class PadTrack extends TrackModel implements InstrumentTrack {
        final int pads;

        PadTrack(int pads) {
            this.pads = pads;
        }

        public int getDrumPadCount() {
            return pads;
        }

        public void addDrumPadsListener(ChangeListener listener) {
        }

        public void removeDrumPadsListener(ChangeListener listener) {
        }
    }

    @Test
    void theKeyboardFollowsTheSelectedTrackIntoTheDrumLayoutAndBack(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        OnscreenKeyboardSettings keyboard = OnscreenKeyboardSettings.create(view, new PanelContext());
        ProjectDocument document = (ProjectDocument) view.getDocument();
        // Three tracks with 16, 8 and 0 pads, selected below by their indexes 0, 1 and 2.
        document.getRootGroup().addTrack(new PadTrack(16));
        document.getRootGroup().addTrack(new PadTrack(8));
        document.getRootGroup().addTrack(new PadTrack(0));

        // Selecting the 16-pad track switches the keyboard to the drum layout.
        document.getUiState().getTrackSelection().select(0);
        assertEquals(KeyboardLayout.DRUM, keyboard.getLayoutSetting().get());
        // from one drum track to another, and the layout before the drums comes back after them
        document.getUiState().getTrackSelection().select(1);
        assertEquals(KeyboardLayout.DRUM, keyboard.getLayoutSetting().get());
        // The track without pads brings back ISO_FOURTH, the layout in use before the first drum
        // track, not one kept between the two drum tracks.
        document.getUiState().getTrackSelection().select(2);
        assertEquals(KeyboardLayout.ISO_FOURTH, keyboard.getLayoutSetting().get());
    }
}
