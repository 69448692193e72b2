/*
 * Creates an I/O section for a new track and checks its first row: a level meter first, then a
 * widget whose text follows the output routing's tooltip text, so setting that tooltip to Master
 * shows Master.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TrackIoSectionTest {

    @Test
    void ioSectionShowsTheTrackOutputBesideItsMeter() {
        TrackModel track = new TrackModel();
        TrackIoSection section = TrackIoSection.create(track, false);

        assertSame(section, section.getTrackIoSection());
        Widget row = section.getChildren().get(0);
        assertInstanceOf(LevelMeter.class, row.getChild(0));
        track.getOutputRouting().tooltipTextProperty().set("Master");
        assertEquals("Master", row.getChild(1).getText());
    }
}
