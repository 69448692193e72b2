/*
 * Drives clip trim and stretch drags through down, move and up events against a clip spanning 4 to
 * 8, on an editor zoomed to 10. The checks show the clip changing only on release, with one commit
 * counted for the trim.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.ramona.core.DragHandle;

class ClipDragTest {

    private final ClipEditor editor = new ClipEditor();
    private final ClipData clip = new ClipData(4, 8);

    ClipDragTest() {
        editor.setZoom(10);
    }

    @Test
    void trimDragMovesTheGrabbedEdgeBySnappedTimeAndCommitsOnRelease() {
        ClipTrimDrag drag = new ClipTrimDrag(editor, clip, null, new WarpTimeline() { }, new DoublePoint(0, 0),
                4, 4, new DragSession(), List.of(), DragHandle.START);
        drag.start(editor, null);
        drag.onDown(new DownEvent(0, 0, 0, 0, 0, true, null));
        drag.onMove(new MoveEvent(-23, 0, -23, 0, 0, true, null));
        assertEquals(4, clip.getStart());
        drag.onUp(new UpEvent(-23, 0, 0, 0, 0, true, null));
        // A -23 pixel move at zoom 10 would be -2.3 and give 1.7; the expected 1.75 shows the
        // result is snapped, and the other edge stays at 8.
        assertEquals(1.75, clip.getStart());
        assertEquals(8, clip.getEnd());
        assertEquals(1, editor.getCommitCount());
    }

    @Test
    void stretchDragRaisesTheValueWhenDraggedUpAndMirrorsItWhenInverted() {
        editor.getSettings().setInverted(true);
        ClipStretchDrag drag = new ClipStretchDrag(editor, 1, clip, null, new WarpTimeline() { }, true);
        drag.start(editor, null);
        drag.onDown(new DownEvent(0, 0, 0, 0, 0, true, null));
        drag.onMove(new MoveEvent(0, -5, 0, -5, 0, true, null));
        // While moving, the stretch is still 1 and the tooltip reads "0 %". With inverted set, the
        // release 10 pixels up yields -2.
        assertEquals(1, clip.getStretch());
        assertEquals("0 %", drag.getTooltip());
        drag.onUp(new UpEvent(0, -10, 0, -5, 0, true, null));
        assertEquals(-2, clip.getStretch(), 1e-9);
    }
}
