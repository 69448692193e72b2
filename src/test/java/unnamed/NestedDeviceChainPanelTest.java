/*
 * Checks the row a nested device chain panel builds for a track with a chain and one child track.
 * The row holds a nested chain list with one cell, then two more cells. Each cell is a chain list
 * whose first child has the palette's default panel background.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NestedDeviceChainPanelTest {

    @Test
    void aTracksNestedPanelListsItsCellsAsEmptyPanelAreas() {
        TrackModel track = new TrackModel();
        DeviceChain chain = new DeviceChain();
        track.adoptChild(chain);
        TrackModel child = new TrackModel();
        track.getGroupState().getChildren().add(child);

        NestedDeviceChainPanel panel = NestedDeviceChainPanel.create(track, chain);

        Widget row = panel.getChild(0);
        assertEquals(3, row.getChildCount());
        Widget container = row.getChild(0);
        assertInstanceOf(NestedChainList.class, container);
        assertEquals(1, container.getChildCount());
        Paint empty = Palette.getDefault().getPanelBackground();
        for (Widget cell : new Widget[] {container.getChild(0), row.getChild(1), row.getChild(2)}) {
            assertInstanceOf(ChainList.class, cell);
            assertSame(empty, cell.getChild(0).getBackground());
        }
    }
}
