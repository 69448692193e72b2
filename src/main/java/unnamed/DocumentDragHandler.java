/*
 * Starts, feeds and ends one pointer drag over the arranger, turning pixel places into beats with
 * PIXELS_PER_BEAT and into track rows with RULER_HEIGHT and TRACK_HEIGHT. press chooses the drag
 * and stores it in one of two fields: drag holds a DragTool, run with beginDrag, onMove, onEnd and
 * onAbort, and editorDrag holds an AbstractDrag, run with start, onDown, onMove, onUp and cancel.
 * move hands each pointer step to whichever one is set. release or resetState then finishes it and
 * clears both fields. An EditRecorder is opened at the press and closed once the drag ends, or at
 * once when the press started none.
 */
package unnamed;

import java.util.List;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.ramona.core.DragHandle;
import com.drarovan.ramona.core.EditRecorder;

/**
 * The drag handler of a document view, made on a press: over the arranger it starts the drag the
 * tool picks for what is under the pointer, hands it each move and ends it on the release. The
 * time-selection tool selects time. The pointer moves the loop region in the ruler; on a track it
 * selects the track and the clip it is pressed on, trims the clip at an edge, drags its fade in or
 * fade out from the ends of its title bar and stretches it from the rest of it; in its foot it moves
 * its beat markers (one on each beat of its notes) from a marker and fits its tail with a warp drag
 * elsewhere; elsewhere in it, it slides its notes within it. The pen draws a note into the clip, the
 * eraser takes it out of its track, the knife splits it where it is clicked. A drag over anything
 * else selects nothing and moves nothing. What one drag changes is one edit, which one undo takes
 * back.
 */
public class DocumentDragHandler extends DragHandler {
    /** The arranger shows this many pixels a beat. */
    static final double PIXELS_PER_BEAT = 20;
    /** The arranger's ruler, at its top, shows the loop region. */
    static final double RULER_HEIGHT = 20;
    /** Below the ruler, the root group's tracks each show their clips in a row this high. */
    static final double TRACK_HEIGHT = 40;
    /** A clip's title bar, at the top of its row, and how near its edges a press grabs them. */
    static final double TITLE_HEIGHT = 10;
    /**
     * Grab distance in pixels. For example, a clip at beat 2 with length 3 covers pixels 40 to
     * 100; a press from x 36 to 104 hits it, and from 36 to 44 or 96 to 104 it trims.
     */
    static final double EDGE = 4;

    private final DocumentView view;
    private final Widget target;
    /**
     * Set by press only when it starts a DragTool; the branches that set it return without setting
     * editorDrag.
     */
    private DragTool drag;
    /** A drag that runs itself in an editor, handed each press, move and release. */
    private AbstractDrag editorDrag;
    /**
     * The pointer's last place: move takes its deltas from here, and release compares against it
     * to skip a move that would repeat it.
     */
    private double lastX;
    private double lastY;
    /** The edit the drag under way records its changes in, or null. */
    private EditRecorder edit;

    public DocumentDragHandler(DocumentView view, Widget target) {
        this.view = view;
        this.target = target;
    }

    public DocumentView getView() {
        return view;
    }

    public Widget getTarget() {
        return target;
    }

    /** The drag under way, or null. */
    public DragTool getDrag() {
        return drag;
    }

    /** Starts the drag the tool picks for what is at the pressed place of the target. */
    public void press(double x, double y) {
        // Any other target makes press do nothing, so move only tracks the pointer and release
        // finds no drag and no edit.
        if (!(target instanceof ArrangerView)) {
            return;
        }
        lastX = x;
        lastY = y;
        // Opened before any branch runs, so the selection, erasing or splitting done by the press
        // itself falls into the edit; a null recorder means nothing is recorded, but the press
        // still acts.
        edit = EditRecorder.forObject(view);
        if (edit != null)
            edit.begin(view, null);
        // The event's position is in beats: x 50 gives beat 2.5. Its deltas are zero because a
        // press has no previous place.
        DownEvent e = new DownEvent(x, y, 0, 0, x / PIXELS_PER_BEAT, false, null);
        LoopRegion loop = view.getDocument().getArrangement().getLoop().getRegion();
        // The time-selection tool wins over every place, the ruler included.
        if (view.getDocument().getUiState().getSelectionMode() == SelectionMode.TIME_SELECTION) {
            drag = new DefaultDrag();
            drag.beginDrag(e, view, List.of());
        } else if (y < RULER_HEIGHT && e.getPos() >= loop.getStart() && e.getPos() <= loop.getEnd()) {
            // the loop's own span is the grid it snaps to
            drag = new MoveLoopRegionDrag(NoteClip.create(loop.getStart(), loop.getEnd() - loop.getStart()),
                    new EditSession(), new Snapper(PIXELS_PER_BEAT), loop.getStart());
            drag.beginDrag(e, loop, List.of());
        } else if (y >= RULER_HEIGHT) {
            // The row is the whole number of track heights below the ruler: y 95 gives (95 - 20) /
            // 40 = 1.875, so row 1. A ruler press outside the loop's span reaches neither this
            // branch nor the one above, so it does nothing.
            pressTrack((int) ((y - RULER_HEIGHT) / TRACK_HEIGHT), e);
        }
        // When no drag was started (a miss, the eraser or the knife), the press's own changes are
        // closed into an edit now; otherwise the edit stays open until release or resetState.
        if (drag == null && editorDrag == null) {
            endEdit();
        }
    }

    /**
     * Clears the field after ending, so a second call does nothing; release and resetState call it
     * even after press has closed the edit.
     */
    private void endEdit() {
        if (edit != null) {
            edit.end();
            edit = null;
        }
    }

    /** Selects the track of the row and the clip of it under the pointer (none where there is none), and drags the clip. */
    private void pressTrack(int row, DownEvent e) {
        // The document must be a ProjectDocument for this cast.
        GroupTrack tracks = ((ProjectDocument) view.getDocument()).getRootGroup();
        // Cleared first, so a press that hits no clip, or a row past the last track, leaves no
        // clip selected.
        view.getArrangerSelection().setSelectedClip(null);
        // A row past the last track selects neither a track nor a clip.
        if (row >= tracks.getTrackCount()) {
            return;
        }
        view.getDocument().getUiState().getTrackSelection().select(row);
        if (tracks.getTrack(row) instanceof TrackModel) {
            // The loop does not stop at a hit, so where two clips' grab spans overlap, the last
            // matching slot is the one selected.
            for (ClipSlot slot : ((TrackModel) tracks.getTrack(row)).getSlots()) {
                // a clip is pressed on up to its edges' grab distance
                if (slot.getClip() instanceof NoteClip && e.getX() >= slot.getClip().getStartOffset() * PIXELS_PER_BEAT - EDGE
                        && e.getX() <= (slot.getClip().getStartOffset() + slot.getClip().getLength()) * PIXELS_PER_BEAT + EDGE) {
                    view.getArrangerSelection().setSelectedClip((NoteClip) slot.getClip());
                }
            }
        }
        NoteClip clip = view.getArrangerSelection().getSelectedClip();
        // The knife acts only on a clip. The split time is rounded to the nearest quarter beat:
        // 2.37 gives round(9.48) = 9, so 2.25.
        if (clip != null && view.getDocument().getUiState().getSelectionMode() == SelectionMode.SPLIT) {
            // the knife splits the clip where it is clicked, to a quarter beat
            view.getArrangerSelection().splitAt(Math.round(e.getPos() * 4) / 4.0);
        } else if (clip != null) {
            // The height within the row: y 95 on row 1 gives 95 - 20 - 40 = 35. That is at least
            // TRACK_HEIGHT - TITLE_HEIGHT = 30, so the press lands in the clip's foot.
            dragClip(clip, (TrackModel) tracks.getTrack(row), e, e.getY() - RULER_HEIGHT - row * TRACK_HEIGHT);
        }
    }

    /** Starts the drag the tool picks at the place of the clip, the height given within its row. */
    private void dragClip(NoteClip clip, TrackModel track, DownEvent e, double height) {
        // The clip's ends in the same pixel scale as e.getX(), for the edge and title-bar tests
        // below.
        double start = clip.getStartOffset() * PIXELS_PER_BEAT;
        double end = (clip.getStartOffset() + clip.getLength()) * PIXELS_PER_BEAT;
        // With no tool panel the tool is null, and the pointer's behaviour below applies.
        ToolPanel tools = (ToolPanel) view.findSelectableItem(ToolPanel.class);
        String tool = tools == null ? null : ((ToolPanelView) view.getWindow().getView(tools)).getToolSelection().getTool();
        // The clip's holder must be a ClipSlot for the cast below. No drag is set, so press closes
        // the edit right after.
        if (ToolSelection.ERASER.equals(tool)) {
            // the eraser takes the clip out of its track
            ((ClipSlot) clip.getHolder()).setClip(null);
            view.getArrangerSelection().setSelectedClip(null);
            return;
        }
        if (ToolSelection.PEN.equals(tool)) {
            // For example, a press at beat 5 on a clip that starts at beat 4 with content offset 1
            // gives note time 5 - 4 + 1 = 2 before the view snaps it at the arranger's zoom.
            PianoNoteView notes = new PianoNoteView();
            notes.setZoom(PIXELS_PER_BEAT);
            // the note starts where it is pressed in the clip's notes; its key is the height in the row
            editorDrag = new NoteDrag(clip, notes.snap(e.getPos() - clip.getStartOffset() + clip.getContentOffset(),
                    ModifierKeys.NONE), -1, null);
            editorDrag.start(notes, null);
            // The event's position field carries the height within the row, not a beat.
            editorDrag.onDown(new DownEvent(e.getX(), e.getY(), 0, 0, height, false, null));
            return;
        }
        // Both views use the arranger's zoom, so pixel deltas from the arranger map to the same
        // beats in the drags.
        ClipEditor editor = new ClipEditor();
        editor.setZoom(PIXELS_PER_BEAT);
        ClipWarpView content = new ClipWarpView();
        content.setZoom(PIXELS_PER_BEAT);
        Timeline timeline = ((ProjectDocument) view.getDocument()).getRootGroup().getArranger().getTimeline();
        // The edge test comes before the title-bar and foot tests, so an edge always trims. On a
        // clip shorter than 2 * EDGE pixels (0.3 beats is 6 px), a press can be near both ends,
        // and the start edge is then chosen.
        if (Math.abs(e.getX() - start) <= EDGE || Math.abs(e.getX() - end) <= EDGE) {
            editorDrag = new ClipTrimDrag(editor, new ClipData(clip), track, timeline, e.getLocation(),
                    clip.getStartOffset(), clip.getLength(), new DragSession(), List.of(clip),
                    Math.abs(e.getX() - start) <= EDGE ? DragHandle.START : DragHandle.END);
        } else if (height < TITLE_HEIGHT && (e.getX() - start <= EDGE + TITLE_HEIGHT || end - e.getX() <= EDGE + TITLE_HEIGHT)) {
            // the fade handles, at the ends of the title bar: the drag starts from the fade's edge
            double anchor = e.getPos() < clip.getStartOffset() + clip.getLength() / 2 ? clip.getStartOffset() + clip.getFadeIn()
                    : clip.getStartOffset() + clip.getLength() - clip.getFadeOut();
            // The title-bar zone lies within EDGE + TITLE_HEIGHT = 14 px of either end. For
            // example, a clip at beat 4 with length 8 and fade in 1: a press before beat 8 anchors
            // at 5; a press after it anchors at 12 minus the fade out.
            drag = new AudioClipFadeDrag(content, content.getEditSession(), anchor);
            drag.beginDrag(e, clip, List.of(clip));
            return;
        } else if (height < TITLE_HEIGHT) {
            // The editor starts from the clip's current stretch, so the drag changes it from
            // there.
            editor.setValue(clip.getStretch());
            editorDrag = new ClipStretchDrag(editor, 1, new ClipData(clip), track, timeline, true);
        } else if (height >= TRACK_HEIGHT - TITLE_HEIGHT && Math.abs(beatMarker(clip, e.getPos()) * PIXELS_PER_BEAT - e.getX()) <= EDGE) {
            // The foot is the bottom TITLE_HEIGHT pixels of the row (heights 30 to 40); the press
            // must be within EDGE pixels of the nearest beat marker.
            drag = new MoveBeatMarkersDrag(content, beatMarker(clip, e.getPos()), null, clip);
            drag.beginDrag(e, new MarkerItem(clip), List.of(new MarkerItem(clip)));
            return;
        } else if (height >= TRACK_HEIGHT - TITLE_HEIGHT) {
            // A foot press away from any marker warps from the clip's start.
            drag = new AudioClipWarpDrag(content, content.getEditSession(), clip.getStartOffset());
            drag.beginDrag(e, clip, List.of(clip));
            return;
        } else {
            // Any other place in the clip slides its content, on the clip's warp form.
            WarpClip slid = clip.asWarpClip();
            drag = new ClipSlideDrag(slid, content, content.getEditSession(), clip.getStartOffset());
            drag.beginDrag(e, slid, List.of());
            return;
        }
        // Only the trim and stretch branches reach this point; the other branches return after
        // starting their own drag.
        editorDrag.start(editor, null);
        editorDrag.onDown(e);
    }

    /** The time of the clip's beat marker nearest to the time. */
    private static double beatMarker(NoteClip clip, double time) {
        // Markers lie one beat apart, starting from this arranger time. For example, start 4,
        // content offset 1 and marker offset 0.5 give a first marker at 3.5; time 6.2 gives 3.5 +
        // round(2.7) = 6.5. The result is not kept within the clip.
        double first = clip.getStartOffset() - clip.getContentOffset() + clip.getBeatMarkerOffset();
        return first + Math.round(time - first);
    }

    public void move(double x, double y) {
        // The deltas are measured from the previous place, and both fields get the same event; a
        // press sets at most one of them.
        MoveEvent e = new MoveEvent(x, y, x - lastX, y - lastY, x / PIXELS_PER_BEAT, false, null);
        lastX = x;
        lastY = y;
        if (drag != null) {
            drag.onMove(e);
        }
        if (editorDrag != null) {
            editorDrag.onMove(e);
        }
    }

    @Override
    public void onDragMove(DoublePoint point) {
        move(point.getX(), point.getY());
    }

    /** The release ends the drag and clears the status text. */
    @Override
    public void onDragEnd(DragEndEvent event) {
        release(event.getPoint().getX(), event.getPoint().getY());
        view.clearStatusText();
    }

    /** Ends the drag where the pointer is released. */
    public void release(double x, double y) {
        // The drag gets a final move only when the release point differs from the last one it was
        // given.
        if (x != lastX || y != lastY) {
            move(x, y);
        }
        // The drag ends before endEdit below, so its last changes fall into the edit.
        if (drag != null) {
            drag.onEnd();
            drag = null;
        }
        if (editorDrag != null) {
            // The up event's position is in beats, like those of press and move.
            editorDrag.onUp(new UpEvent(x, y, 0, 0, x / PIXELS_PER_BEAT, false, null));
            // the handler is the press's: a repeatable drag, which would wait for another, ends here
            if (editorDrag.isRepeatable()) {
                editorDrag.cancel();
            }
            editorDrag = null;
        }
        endEdit();
    }

    /** Aborts the drag under way and clears the status text. */
    @Override
    public void resetState() {
        // Aborts rather than ends, then closes the edit the same way as release does.
        if (drag != null) {
            drag.onAbort();
            drag = null;
        }
        if (editorDrag != null) {
            editorDrag.cancel();
            editorDrag = null;
        }
        endEdit();
        view.clearStatusText();
    }
}
