/*
 * Records a beat span from the press to the latest move, clamped at zero. On end, it sets that
 * span as the arranger time selection of the document view passed in as the drag item. Abort
 * collapses the span.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.windowing_system.Cursor;
import com.drarovan.windowing_system.StandardCursors;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Base of the drags that move things along the timeline: it spans the time from the beat where
 * it began to the beat under the pointer (the timeline's start for a pointer before it), and on its
 * end makes that span the time selection of the document view it began on.
 */
public abstract class AbstractTimeDrag extends DragTool {
    private DocumentView view;
    private double from;
    private double to;

    @Override
    public DragHandler[] getHandlers() {
        // Returns a new empty array on every call.
        return new DragHandler[0];
    }

    @Override
    public boolean isCopyable() {
        return false;
    }

    @Override
    public String getName() {
        return "Time Selection";
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public Set getSelectedItems() {
        return Collections.emptySet();
    }

    /** The item is the document view whose time selection the drag makes. */
    @Override
    public void beginDrag(DragEvent e, Object item, List selectedItems) {
        // The cast throws for any item that is not a DocumentView.
        view = (DocumentView) item;
        // Negative positions clamp to 0.
        from = Math.max(0, e.getPos());
        to = from;
    }

    @Override
    public void onMove(MoveEvent e) {
        to = Math.max(0, e.getPos());
    }

    @Override
    public void onEnd() {
        // min and max order the two ends, so a drag from 8 back to 4 selects 4 to 8.
        view.getArrangerSelection().setTimeSelection(new TimeRange(null, Math.min(from, to), Math.max(from, to)));
    }

    @Override
    public void onAbort() {
        // Collapses the span to its start without setting anything on the view.
        to = from;
    }

    @Override
    public void onPaint(GraphicsContext gc, boolean hover) {
    }

    @Override
    public Cursor getCursor() {
        return StandardCursors.DEFAULT;
    }
}
