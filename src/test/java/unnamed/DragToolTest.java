/*
 * Drives three drag tools with synthetic move events through begin, move, end and abort. Each tool
 * writes its model only when the drag ends: the loop region by a snapped beat shift, the audio
 * clip by refitting its tail, and the slide by a warped offset. An aborted drag leaves the model
 * as it was. The loop region's start and end move together as one undoable edit.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

class DragToolTest {

    /**
     * Only x varies between events; the other coordinates stay zero and the boolean flag is always
     * true.
     */
    private static MoveEvent at(double x) {
        return new MoveEvent(x, 0, 0, 0, 0, true, null);
    }

    @Test
    void loopRegionDragMovesTheRegionBySnappedBeatsOnEndOnly() {
        // a clip whose grid is whole beats
        Clip clip = (Clip) Proxy.newProxyInstance(Clip.class.getClassLoader(), new Class<?>[] {Clip.class},
                (proxy, method, args) -> (double) Math.round((Double) args[0]));
        LoopRegion region = new LoopRegion();
        region.setRange(4, 8);
        // The clip above is a proxy that rounds the first argument of any call, so its grid is
        // whole beats. Beginning at 10 and ending at 33 moves the region from 4..8 to 6..10, a
        // shift of two beats on both ends.
        MoveLoopRegionDrag drag = new MoveLoopRegionDrag(clip, new EditSession(), new Snapper(10), 4);
        drag.beginDrag(at(10), region, List.of());
        // The region still starts at 4 after the move, because moving alone writes nothing.
        drag.onMove(at(33));
        assertEquals(4, region.getStart());
        drag.onEnd();
        assertEquals(6, region.getStart());
        assertEquals(10, region.getEnd());

        // The second drag reuses the same tool; its abort must discard the move to 50 and keep the
        // start at 6.
        drag.beginDrag(at(10), region, List.of());
        drag.onMove(at(50));
        drag.onAbort();
        assertEquals(6, region.getStart());

        // the drag is one edit: one undo takes back its start and its end, one redo brings both again
        ChangeContext.undoLast();
        assertEquals(4, region.getStart());
        assertEquals(8, region.getEnd());
        ChangeContext.redoLast();
        assertEquals(6, region.getStart());
        assertEquals(10, region.getEnd());
    }

    @Test
    void audioWarpDragFitsAStretchableClipsTailToItsContentAndCommitsOnEnd() {
        // A one-element array lets the anonymous tail write a length the test can read and
        // overwrite.
        double[] tailLength = {1};
        NoteTail tail = new NoteTail() {
            public double getLength() { return tailLength[0]; }
            public void setLength(double length) { tailLength[0] = length; }
            public NoteUpdater getUpdater() { return null; }
        };
        NoteData content = new NoteData() {
            public double getLength() { return 6; }
            public NoteTail getTail() { return tail; }
        };
        ClipItem clip = new ClipItem() {
            public boolean isStretchable() { return true; }
            public ClipContent getContent() { return content; }
        };
        NoteView view = new NoteView();
        AudioClipWarpDrag drag = new AudioClipWarpDrag(view, new EditSession(), 0);
        // The tail is fitted to the content length 6 as soon as the drag begins, not only at its
        // end.
        drag.beginDrag(at(0), (Object) clip, List.of(clip));
        assertEquals(6, tailLength[0]);
        assertEquals(1, drag.getSelectedItems().size());
        // The tail is spoiled to 2 so the assertions after the end show that the end refits it to
        // 6 and commits to the view exactly once.
        tailLength[0] = 2;
        drag.onEnd();
        assertEquals(6, tailLength[0]);
        assertEquals(1, view.getCommitCount());
    }

    @Test
    void slideDragSlidesTheClipsContentByTheWarpedOffsetOnEnd() {
        WarpClip clip = new WarpClip();
        // Between these two warp points, warped time is twice beat time, so beat 1 maps to 2 and
        // beat 2 maps to 4.
        clip.getWarp().getWarpMap().put(0, 0);
        clip.getWarp().getWarpMap().put(4, 8);
        ClipSlideDrag drag = new ClipSlideDrag(clip, new ClipWarpView(), new EditSession(), 0);
        drag.beginDrag(at(1), (Object) clip, List.of());
        drag.onMove(at(2));
        // The content offset stays 0 during the move; only the end applies the slide.
        assertEquals(0, clip.getContentOffset());
        drag.onEnd();
        // beat 1 to 2 is warped time 2 to 4
        assertEquals(2, clip.getContentOffset());
    }
}
