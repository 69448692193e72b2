/*
 * Checks NoteDrag, which turns pointer events on a PianoNoteView into calls on a NoteTarget and
 * into pitch values on its NoteTail's NoteUpdater. The first test records every call as text in
 * sent and compares the whole sequence; the second uses an updater that queues values until
 * flushed, and waits for the drag's own update task to deliver the pitch.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class NoteDragTest {
    private final List<String> sent = new ArrayList<>();
    /**
     * Both NoteTail instances read and write this field, so their length is held by the test
     * object.
     */
    private double length;

    private final NoteTail tail = new NoteTail() {
        public double getLength() { return length; }
        public void setLength(double l) { length = l; }
        // A new recorder is returned on each call, but all of them append to the same sent list.
        public NoteUpdater getUpdater() {
            return new NoteUpdater() {
                public void flush() {}
                public void setValue(int id, float v) { sent.add("pitch " + id); }
                public void end(int id, float v) { sent.add("end " + id); }
            };
        }
    };

    private final NoteTarget target = new NoteTarget() {
        public NoteTail getNoteTail() { return tail; }
        public void update(double s, double l, int key, double p) { sent.add("update " + s + " " + l); }
        public void finish(double s, double l, int key, double p) { sent.add("finish " + s + " " + l + " " + key); }
    };

    @Test
    void drawingANoteOnThePianoSnapsItsEndAndFinishesItOnRelease() {
        PianoNoteView view = new PianoNoteView();
        view.setZoom(10);
        view.getEditorHost().getEditor().setActive(true);
        // The note starts at beat 2.0, and every update reports that start until the drag moves
        // left of it.
        NoteDrag drag = new NoteDrag(target, 2.0, -1, null);
        drag.start(view, ModifierKeys.NONE);
        // The press sends pitch id 117 before any update; on release the last update, 1.0 1.0, is
        // repeated and finish follows with the same key.
        drag.onDown(new DownEvent(20, 0, 0, 0, 80, false, null));
        drag.onMove(new MoveEvent(0, 0, 10, 0, 0, false, null));
        drag.onMove(new MoveEvent(0, 0, 20, 0, 0, false, null));
        drag.onMove(new MoveEvent(0, 0, -40, 0, 0, false, null));
        drag.onUp(new UpEvent(0, 0, 0, 0, 0, false, null));
        // Below the 15 px threshold the length stays one grid step; past it the end snaps to whole
        // beats, and dragging left of the press puts the start there.
        assertEquals(List.of("pitch 117", "update 2.0 0.0625", "update 2.0 0.0625", "update 2.0 3.0",
                "update 1.0 1.0", "update 1.0 1.0", "finish 1.0 1.0 117"), sent);
        // The whole drag produces a single commit.
        assertEquals(1, view.getCommitCount());
    }

    @Test
    void aPitchDraggedOnceReachesTheSoundingNote() throws InterruptedException {
        List<Float> queued = new ArrayList<>();
        List<Float> flushed = new ArrayList<>();
        NoteUpdater updater = new NoteUpdater() {
            // flush and setValue are synchronized because the drag's update task calls them off
            // the test thread, and the assertion below locks the same updater while it reads
            // flushed.
            public synchronized void flush() { flushed.addAll(queued); queued.clear(); }
            public synchronized void setValue(int id, float v) { queued.add(v); }
            public void end(int id, float v) {}
        };
        NoteTail sounding = new NoteTail() {
            public double getLength() { return length; }
            public void setLength(double l) { length = l; }
            public NoteUpdater getUpdater() { return updater; }
        };
        PianoNoteView view = new PianoNoteView();
        view.setZoom(10);
        view.getEditorHost().getEditor().setActive(true);
        NoteDrag drag = new NoteDrag(new NoteTarget() {
            public NoteTail getNoteTail() { return sounding; }
            public void update(double s, double l, int key, double p) {}
            public void finish(double s, double l, int key, double p) {}
        }, 2.0, -1, null);
        drag.start(view, ModifierKeys.NONE);
        drag.onDown(new DownEvent(20, 0, 0, 0, 80, false, null));
        // past the threshold the pitch changes once; the drag's update task sends it
        drag.onMove(new MoveEvent(0, 0, 0, 20, 0, false, null));
        // Polls up to 500 times at 10 ms, about five seconds, until the pitch last sent catches up
        // with the current pitch factor.
        for (int i = 0; i < 500 && drag.lastSentPitch != drag.pitchFactor; i++) {
            Thread.sleep(10);
        }
        synchronized (updater) {
            assertEquals(List.of((float) (200.0 / 254.0), (float) (160.0 / 254.0)), flushed);
        }
        drag.onUp(new UpEvent(0, 0, 0, 0, 0, false, null));
    }
}
