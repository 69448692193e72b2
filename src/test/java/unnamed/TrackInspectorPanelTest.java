/*
 * Builds a track inspector panel directly from a new track model, with no surrounding view, and
 * checks the two-way links between its controls and the track. Covered are the solo, record-arm
 * and mute toggles, the pre-fader and auto-monitor switches with undo, the row labels, the pan and
 * volume sliders, the title and the pitch-bend range fields with their enable rule. Controls are
 * found by searching the widget tree by type and then narrowing by icon path, text or bound value
 * object, so each test depends on that match being unique.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TrackInspectorPanelTest {

    /**
     * Returns the first toggle whose icon path equals the given one. Toggles without an icon are
     * skipped, so equals never sees a null icon, and when nothing matches, orElseThrow throws
     * NoSuchElementException.
     */
    private static ToggleButton toggle(Widget panel, String icon) {
        return (ToggleButton) WidgetSearch.findAll(panel, ToggleButton.class).stream()
                .filter(w -> w.getIcon() != null && icon.equals(w.getIcon().getPath()))
                .findFirst().orElseThrow();
    }

    @Test
    void theTrackInspectorsSwitchesSetTheTracksChannelAndFollowIt() {
        TrackModel track = new TrackModel();
        TrackInspectorPanel panel = TrackInspectorPanel.create(track, new InspectorItem(), false);

        // Solo is switched through setSelected and record arm through press, so both routes must
        // write to the channel strip.
        toggle(panel, "icons/solo.svg").setSelected(true);
        toggle(panel, "icons/record_arm.svg").press();
        assertEquals(1.0, track.getChannelStrip().getSolo().getNormalizedValue());
        assertEquals(1.0, track.getChannelStrip().getRecordArm().getNormalizedValue());

        // The reverse direction: a value written on the model must show on the toggle.
        track.getChannelStrip().getMute().setValue(1.0);
        assertTrue(toggle(panel, "icons/mute.svg").isSelected());
    }

    @Test
    void thePreFaderAndAutoMonitorSwitchesSetTheTracksSettingsAndAnUndoTakesTheLastBack() {
        TrackModel track = new TrackModel();
        TrackInspectorPanel panel = TrackInspectorPanel.create(track, new InspectorItem(), false);
        // Finds a toggle by its visible text rather than its icon.
        java.util.function.Function<String, ToggleButton> find = text -> (ToggleButton) WidgetSearch.findAll(panel, ToggleButton.class)
                .stream().filter(w -> text.equals(w.getText())).findFirst().orElseThrow();

        find.apply("Pre-Fader").press();
        find.apply("Auto-monitor").press();
        assertTrue(track.getSettings().getPreFader().get());
        assertFalse(track.getSettings().getAutoMonitor().get());
        // each press is recorded on the track: an undo takes the last back, and its switch follows
        com.drarovan.ramona.core.ChangeContext.undoLast();
        assertTrue(track.getSettings().getAutoMonitor().get());
        assertTrue(find.apply("Auto-monitor").isSelected());
    }

    @Test
    void theRowsShowTheirLabelsAndThePanSliderShowsThePan() {
        TrackModel track = new TrackModel();
        TrackInspectorPanel panel = TrackInspectorPanel.create(track, new InspectorItem(), false);
        java.util.List<String> labels = WidgetSearch.findAll(panel, TextLabel.class).stream().map(Widget::getText).toList();
        assertTrue(labels.containsAll(java.util.List.of("Volume", "Pan", "Solo", "Mute", "Record")), labels.toString());

        Slider pan = (Slider) WidgetSearch.findAll(panel, Slider.class).stream()
                .filter(w -> ((Slider) w).getNumberValue() == track.getPan()).findFirst().orElseThrow();
        // A new track's pan is shown as 0 %.
        assertEquals("0 %", pan.getValueText());
    }

    @Test
    void theTitleFollowsARenameOfTheTrack() {
        TrackModel track = new TrackModel();
        TrackInspectorPanel panel = TrackInspectorPanel.create(track, new InspectorItem(), false);
        ((com.drarovan.ramona.core.ChangeContext.ValueAccess) track.nameProperty().getField()).write(track, "Bass");
        assertEquals("Bass", panel.title.getText());
    }

    @Test
    void thePitchBendRangeIsEnabledOnlyWhileConversionIsOn() {
        TrackModel track = new TrackModel();
        TrackInspectorPanel panel = TrackInspectorPanel.create(track, new InspectorItem(), false);
        // The range row is the parent of the first number field, the same field that the later
        // test treats as the pitch-bend down field.
        Widget range = WidgetSearch.findAll(panel, NumberField.class).get(0).getParent();

        // Conversion is off on a new track, so the row starts disabled.
        assertFalse(range.isEnabled());
        track.getSettings().getConvertPitchBendToPitchExpressions().set(true);
        assertTrue(range.isEnabled());
    }

    @Test
    void theVolumeSliderSetsTheTracksVolumeAndFollowsIt() {
        TrackModel track = new TrackModel();
        TrackInspectorPanel panel = TrackInspectorPanel.create(track, new InspectorItem(), false);
        Slider volume = (Slider) WidgetSearch.findAll(panel, Slider.class).stream()
                .filter(w -> ((Slider) w).getNumberValue() == track.getVolume()).findFirst().orElseThrow();

        // Setting the slider to 0.25 must give a normalized track volume of 0.25, and 0.5 set on
        // the model must read back as 0.5 on the slider, so the two agree one to one.
        volume.valueProperty().set(0.25);
        assertEquals(0.25, track.getVolume().getNormalizedValue());
        track.getVolume().setValue(0.5);
        assertEquals(0.5, volume.getValue());
    }

    @Test
    void thePitchBendRangeFieldsSetTheTracksRangeAndFollowIt() {
        TrackModel track = new TrackModel();
        TrackInspectorPanel panel = TrackInspectorPanel.create(track, new InspectorItem(), false);
        NumberField down = (NumberField) WidgetSearch.findAll(panel, NumberField.class).get(0);

        // 12.0 set on the field goes straight to the down range, and 7.0 set on the settings comes
        // back to the field.
        down.valueProperty().set(12.0);
        assertEquals(12.0, track.getSettings().getPitchBendRangeDown().getValue());
        track.getSettings().getPitchBendRangeDown().set(7.0);
        assertEquals(7.0, down.getValue());
    }
}
