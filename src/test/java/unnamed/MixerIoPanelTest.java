/*
 * Checks that a mixer I/O panel built for a track with an adopted device chain reports itself and
 * the registered widget type. Its row starts with the chain's I/O widget, followed by a track I/O
 * section whose first column's text follows the track's output routing tooltip.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MixerIoPanelTest {

    @Test
    void aTracksIoPanelShowsTheTracksIoSectionThatFollowsItsRouting() {
        TrackModel track = new TrackModel();
        DeviceChain chain = new DeviceChain();
        track.adoptChild(chain);

        MixerIoPanel panel = MixerIoPanel.create(track, chain);
        assertSame(panel, panel.asMixerIoPanel());
        assertSame(ServiceRegistry.mixerIoWidget(), panel.getObjectType());

        Widget row = panel.getChild(0);
        assertInstanceOf(ChainContainerIoWidget.class, row.getChild(0));
        // The section sits three levels down in the row's second cell.
        TrackIoSection section = (TrackIoSection) row.getChild(1).getChild(0).getChild(0);
        assertSame(track, section.getTrack());
        Widget column = section.getChildren().get(0);
        track.getOutputRouting().tooltipTextProperty().set("Master");
        assertEquals("Master", column.getChild(1).getText());
    }
}
