/*
 * Checks the row a meters panel builds for a track that has a device chain and one child track.
 * The chain's meters come first, then a meter panel for the track itself bound to that chain, then
 * one for each child track.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MixerMetersPanelTest {

    @Test
    void aTracksMetersPanelShowsTheChainsMeterThenAMeterPanelForTheTrackAndEachChild() {
        TrackModel track = new TrackModel();
        DeviceChain chain = new DeviceChain();
        track.adoptChild(chain);
        TrackModel child = new TrackModel();
        track.getGroupState().getChildren().add(child);

        MixerMetersPanel panel = MixerMetersPanel.create(track, chain);

        Widget row = panel.getChild(0);
        // Three cells: the chain meters, the track and its single child.
        assertEquals(3, row.getChildCount());
        assertTrue(row.getChild(0) instanceof ChainContainerMeters);
        MixerMeterPanel trackMeter = (MixerMeterPanel) row.getChild(1).getChild(0);
        assertSame(track, trackMeter.getChannel());
        assertSame(chain, trackMeter.getInteraction().getDeviceChain());
        assertSame(child, ((MixerMeterPanel) row.getChild(2).getChild(0)).getChannel());
    }
}
