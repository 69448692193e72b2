package unnamed;

import java.util.List;

/**
 * The drag handler of a document view, made on a press: over the arranger it starts the drag the
 * tool picks for what is under the pointer (the time-selection tool selects time; the pointer
 * moves the loop region in the ruler, and selects the track and the clip it is pressed on), hands
 * it each move and ends it on the release. A drag over anything else selects nothing and moves
 * nothing.
 */
public class DocumentDragHandler extends DragHandler {
    /** The arranger shows this many pixels a beat. */
    static final double PIXELS_PER_BEAT = 20;
    /** The arranger's ruler, at its top, shows the loop region. */
    static final double RULER_HEIGHT = 20;
    /** Below the ruler, the root group's tracks each show their clips in a row this high. */
    static final double TRACK_HEIGHT = 40;

    private final DocumentView view;
    private final Widget target;
    private DragTool drag;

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
        if (!(target instanceof ArrangerView)) {
            return;
        }
        DownEvent e = new DownEvent(x, y, 0, 0, x / PIXELS_PER_BEAT, true, null);
        LoopRegion loop = view.getDocument().getArrangement().getLoop().getRegion();
        if (view.getDocument().getUiState().getSelectionMode() == SelectionMode.TIME_SELECTION) {
            drag = new DefaultDrag();
            drag.beginDrag(e, view, List.of());
        } else if (y < RULER_HEIGHT && e.getPos() >= loop.getStart() && e.getPos() <= loop.getEnd()) {
            // the loop's own span is the grid it snaps to
            drag = new MoveLoopRegionDrag(NoteClip.create(loop.getStart(), loop.getEnd() - loop.getStart()),
                    new EditSession(), new Snapper(PIXELS_PER_BEAT), loop.getStart());
            drag.beginDrag(e, loop, List.of());
        } else if (y >= RULER_HEIGHT) {
            pressTrack((int) ((y - RULER_HEIGHT) / TRACK_HEIGHT), e);
        }
    }

    /** Selects the track of the row and the clip of it under the pointer (none where there is none). */
    private void pressTrack(int row, DownEvent e) {
        GroupTrack tracks = ((ProjectDocument) view.getDocument()).getRootGroup();
        view.setSelectedClip(null);
        if (row >= tracks.getTrackCount()) {
            return;
        }
        view.getDocument().getUiState().getTrackSelection().select(row);
        if (tracks.getTrack(row) instanceof TrackModel) {
            for (ClipSlot slot : ((TrackModel) tracks.getTrack(row)).getSlots()) {
                if (slot.getClip() instanceof NoteClip && e.getPos() >= slot.getClip().getStartOffset()
                        && e.getPos() < slot.getClip().getStartOffset() + slot.getClip().getLength()) {
                    view.setSelectedClip((NoteClip) slot.getClip());
                }
            }
        }
    }

    public void move(double x, double y) {
        if (drag != null) {
            drag.onMove(new MoveEvent(x, y, 0, 0, x / PIXELS_PER_BEAT, true, null));
        }
    }

    /** Ends the drag where the pointer is released. */
    public void release(double x, double y) {
        if (drag != null) {
            move(x, y);
            drag.onEnd();
            drag = null;
        }
    }

    /** Aborts the drag under way and clears the status text. */
    @Override
    public void resetState() {
        if (drag != null) {
            drag.onAbort();
            drag = null;
        }
        view.clearStatusText();
    }
}
