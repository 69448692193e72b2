package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.iface.GroupTrackModel;

class TrackGroupHeaderTest {

    @Test
    void groupHeaderShowsTheMasterTracksMixer() {
        TrackModel master = new TrackModel();
        TrackSelectionState selection = new TrackSelectionState();
        TrackViewState view = new TrackViewState();
        GroupTrackModel group = new GroupTrackModel() {
            public Track getMasterTrack() { return master; }
            public Object getColor() { return null; }
            public BooleanValue colorVisibility() { return new BooleanValue(true); }
            public TrackViewState getViewState() { return view; }
            public TrackSelectionState getSelection() { return selection; }
        };
        TrackGroupStopButtonsTest.Arranger arranger = new TrackGroupStopButtonsTest.Arranger();
        Fill fill = new Fill(new Color(0.1f, 0.1f, 0.1f, 1f));
        TrackGroupHeader header = TrackGroupHeader.create(group, arranger, new StyleGenerator(fill, fill));
        arranger.add(header);

        assertSame(header, header.asTrackGroupHeader());
        assertTrue(header.isPartOf(master));
        WidgetSearch.findAll(header.getMixer(), ParameterButton.class).get(0).press();
        assertEquals(1.0, master.getChannelStrip().getMute().getValue());
    }
}
