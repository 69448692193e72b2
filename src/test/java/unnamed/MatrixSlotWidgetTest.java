package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MatrixSlotWidgetTest {

    @Test
    void slotWidgetIsBoundToItsClipSlotAndShowsTheSlotColour() {
        GroupTrack group = new GroupTrack(ProjectDocument.create());
        group.setSlotCount(2);
        ClipSlot slot = group.getSlot(1);

        MatrixSlotWidget widget = MatrixSlotWidget.create(slot);

        assertSame(slot, widget.getDocument());
        assertSame(widget, widget.toSlot());
        BorderPanel colour = (BorderPanel) widget.getChildren().get(0);
        assertEquals("Matrix slot color", ((ThemeColor) colour.getBackground()).getId());
    }
}
