/*
 * Checks that a track's meter panel works on the device chain the track adopted and asks for a
 * width of 90. The spacer beside its level meter shows and hides with the meter's text.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MixerMeterPanelTest {

    @Test
    void aTracksMeterPanelActsOnItsChainAndHidesTheSpacerWithTheMeterText() {
        TrackModel track = new TrackModel();
        DeviceChain chain = new DeviceChain();
        track.adoptChild(chain);

        MixerMeterPanel panel = MixerMeterPanel.create(track);
        assertSame(chain, panel.getInteraction().getDeviceChain());
        assertEquals(90, panel.getPreferredSize().getWidth());

        LevelMeter meter = (LevelMeter) WidgetSearch.findAll(panel, LevelMeter.class).get(0);
        // The spacer is the second child of the meter's parent. Its visibility follows
        // textVisible, so it is hidden while the text is off.
        Widget spacer = meter.getParent().getChild(1);
        assertFalse(spacer.isVisible());
        meter.textVisible().set(true);
        assertTrue(spacer.isVisible());
    }
}
