package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ArrangerTrackIoWidgetTest {

    @Test
    void headerRowButtonsSwitchTheTrackChannel() {
        TrackModel track = new TrackModel();
        ArrangerTrackIoWidget row = ArrangerTrackIoWidget.create(track, false, false);

        assertSame(row, row.getSectionWidget());
        row.muteButton.press();
        assertEquals(1.0, track.getChannelStrip().getMute().getValue());
        track.getChannelStrip().getSolo().setValue(1.0);
        assertTrue(row.soloButton.isSelected());
    }
}
