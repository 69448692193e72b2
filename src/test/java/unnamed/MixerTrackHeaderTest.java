package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class MixerTrackHeaderTest {

    @Test
    void aGroupsMixerHeaderShowsItsSubTracksHeadersAndPassesItsActiveStateOn() {
        TrackModel group = new TrackModel();
        TrackModel child = new TrackModel();
        group.getGroupState().getChildren().add(child);
        MixerTrackHeader header = MixerTrackHeader.create(group, new HeaderSettings(), null);

        List<Widget> subs = WidgetSearch.findAll(header, TrackHeaderPanel.class);
        assertEquals(1, subs.size());
        assertSame(child, ((TrackHeaderPanel) subs.get(0)).getItem());
        header.setActive(true);
        assertTrue(subs.get(0).activeProperty().get());

        Object copy = header.clone();
        assertInstanceOf(MixerTrackHeader.class, copy);
        assertSame(ServiceRegistry.mixerTrackHeaderWidget(), ((MixerTrackHeader) copy).getPanelWidgetType());
    }
}
