/*
 * Builds a header panel for a group track that holds one child track. It checks that the child
 * gets its own nested header and that the focus action puts the focus on that header's label. It
 * then checks that pressing the group's expand button collapses the group and hides both the
 * child's entry and the child's own expander.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class TrackHeaderPanelTest {

    @Test
    void aGroupsHeaderShowsItsSubTracksWhileItsExpanderIsOnAndTakesTheFocus() {
        TrackModel group = new TrackModel();
        TrackModel child = new TrackModel();
        group.getGroupState().getChildren().add(child);
        TrackHeaderPanel panel = TrackHeaderPanel.create(group, new DeviceChain());

        List<Widget> headers = WidgetSearch.findAll(panel, TrackHeaderPanel.class);
        // Two headers are expected, the group's own and the child's, so index 1 is taken as the
        // child's, which the next assertion confirms.
        assertEquals(2, headers.size());
        TrackHeaderPanel sub = (TrackHeaderPanel) headers.get(1);
        assertSame(child, sub.getItem());
        // The entry holding the sub-header is two parents up, and its visibility is read again
        // after the collapse.
        Widget entry = sub.getParent().getParent();
        assertTrue(entry.isVisible());

        new FocusTrackHeaderAction().executeOn(sub, List.of());
        assertTrue(sub.getHeaderLabel().hasFocus());

        ExpandButton expander = (ExpandButton) WidgetSearch.findAll(panel, ExpandButton.class).get(0);
        expander.press();
        assertFalse(group.getGroupState().expanded().get());
        assertFalse(entry.isVisible());
        assertFalse(WidgetSearch.findAll(sub, ExpandButton.class).get(0).isVisible());
    }
}
