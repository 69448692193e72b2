/*
 * Checks that a track's automation header drives the track. Its slider with the tooltip "Volume"
 * sets the channel strip's normalized volume, and its lanes toggle sets the automation lanes'
 * toggle property.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TrackAutomationHeaderTest {

    @Test
    void headerSetsTheTrackVolumeAndPinsItsLanes() {
        TrackModel track = new TrackModel();
        TrackAutomationHeader header = TrackAutomationHeader.create(track, true);

        TrackSlider slider = (TrackSlider) WidgetSearch.findAll(header, TrackSlider.class).stream()
                .filter(w -> "Volume".equals(w.getTooltip())).findFirst().get();
        slider.setValue(0.25);
        // The slider value 0.25 arrives unchanged as the normalized volume.
        assertEquals(0.25, track.getChannelStrip().getVolume().getNormalizedValue(), 1e-9);

        LanesToggle toggle = (LanesToggle) WidgetSearch.findAll(header, LanesToggle.class).get(0);
        toggle.press();
        assertTrue(track.getAutomationLanes().getToggleProperty().getValue());
    }
}
