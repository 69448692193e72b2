package unnamed;

import java.util.List;

/**
 * The drag handler of a document view, made on a press: over the arranger it starts the drag the
 * tool picks for what is under the pointer (the time-selection tool selects time; the pointer
 * moves the loop region in the ruler), hands it each move and ends it on the release. A drag over
 * anything else selects nothing and moves nothing.
 */
public class DocumentDragHandler extends DragHandler {
    /** The arranger shows this many pixels a beat. */
    static final double PIXELS_PER_BEAT = 20;
    /** The arranger's ruler, at its top, shows the loop region. */
    static final double RULER_HEIGHT = 20;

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
