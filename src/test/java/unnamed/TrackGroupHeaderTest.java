/*
 * Checks that a group's header belongs to the group's master track and shows that track's mixer,
 * where pressing the first ParameterButton sets the master's mute to 1.0. It reuses the group and
 * Arranger helpers from TrackGroupStopButtonsTest.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.iface.GroupTrackModel;

class TrackGroupHeaderTest {

    @Test
    void groupHeaderShowsTheMasterTracksMixer() {
        TrackModel master = new TrackModel();
        GroupTrackModel group = TrackGroupStopButtonsTest.group(master, new TrackSelectionState());
        TrackGroupStopButtonsTest.Arranger arranger = new TrackGroupStopButtonsTest.Arranger();
        Fill fill = new Fill(new Color(0.1f, 0.1f, 0.1f, 1f));
        TrackGroupHeader header = TrackGroupHeader.create(group, arranger, new StyleGenerator(fill, fill));
        // The header is added to the arranger before its mixer is used, as in the stop-button
        // test.
        arranger.add(header);

        assertTrue(header.isPartOf(master));
        WidgetSearch.findAll(header.getMixer(), ParameterButton.class).get(0).press();
        assertEquals(1.0, master.getChannelStrip().getMute().getValue());
    }
}
