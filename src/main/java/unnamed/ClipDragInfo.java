/*
 * A trim drag on one clip edge. beginDrag picks the handle and copies the selection, each onMove
 * recomputes that edge from the pointer's offset to the base point, and the results are read
 * through getCurrentPos for the start and getNewEnd for the end. value and width are the start and
 * length the drag measures from and never change; reset puts the edges back at value and value +
 * width at construction, on each beginDrag and on abort. onEnd leaves the results as they are.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.DragHandle;
import com.drarovan.windowing_system.Cursor;
import com.drarovan.windowing_system.StandardCursors;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Moves an edge of a clip: the start (the current position) or the end (the new end), by the
 * time the pointer moved from the base point, snapped to the editor's grid when asked. The other
 * edge stays; an edge does not pass the other one.
 */
public class ClipDragInfo extends DragTool {
    /**
     * One shared empty array, so getHandlers allocates nothing per call.
     */
    private static final DragHandler[] NO_HANDLERS = {};

    private final ClipEditor editor;
    private final ClipData clip;
    private final DoublePoint base;
    private final boolean horizontal;
    private final boolean snap;
    private final double value;
    private final double width;
    /**
     * Keeps the selection's order and holds an item listed twice only once.
     */
    private final Set<Object> selectedItems = new LinkedHashSet<>();
    private DragHandle handle = DragHandle.END;
    private double currentPos;
    private double newEnd;

    public ClipDragInfo(ClipEditor editor, ClipData clip, TrackModel track, Timeline timeline, DoublePoint base,
            boolean horizontal, boolean snap, double value, double width) {
        this.editor = editor;
        this.clip = clip;
        this.base = base;
        this.horizontal = horizontal;
        this.snap = snap;
        this.value = value;
        this.width = width;
        reset();
    }

    /** The time one pixel spans at the zoom (pixels per time unit). */
    public static double unitsPerPixel(Timeline timeline, double zoom) {
        // At a zoom of 4 pixels per unit one pixel spans 0.25; a zoom of 0 gives infinity, as
        // double division does.
        return 1 / zoom;
    }

    /** The scale of a relative drag: a tenth while shift is held, for fine changes. */
    public static double deltaOf(DragEvent e) {
        return e.getModifiers().contains(ModifierKeys.of(ModifierKeys.Key.SHIFT)) ? 0.1 : 1;
    }

    public ClipData getClipData() {
        return clip;
    }

    public double getCurrentPos() {
        return currentPos;
    }

    public double getNewEnd() {
        return newEnd;
    }

    @Override
    public DragHandler[] getHandlers() {
        return NO_HANDLERS;
    }

    @Override
    public boolean isCopyable() {
        return false;
    }

    @Override
    public String getName() {
        return "Trim";
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public Set getSelectedItems() {
        return selectedItems;
    }

    /** Begins on the grabbed handle; any other item moves the end. */
    @Override
    public void beginDrag(DragEvent e, Object item, List selected) {
        // A drag that starts on anything but a handle, null included, moves the end.
        handle = item instanceof DragHandle ? (DragHandle) item : DragHandle.END;
        selectedItems.clear();
        selectedItems.addAll(selected);
        reset();
    }

    @Override
    public void onMove(MoveEvent e) {
        // Only the pointer's offset along the drag axis counts, and editor.toTime turns it into
        // time.
        double moved = editor.toTime(horizontal ? e.getX() - base.getX() : e.getY() - base.getY());
        // Each move starts from the original edge rather than the last position, so successive
        // moves do not add up.
        double pos = (handle == DragHandle.START ? value : value + width) + moved;
        if (snap) {
            pos = editor.getSnapGrid().snap(pos);
        }
        // Clamping uses the original opposite edge: with value 4 and width 2, an end drag of -3
        // gives pos 3 and newEnd max(3, 4) = 4, and a start drag of +5 gives min(9, 6) = 6.
        if (handle == DragHandle.START) {
            currentPos = Math.min(pos, value + width);
        } else {
            newEnd = Math.max(pos, value);
        }
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onAbort() {
        reset();
    }

    /** Puts both edges back where they were. */
    private void reset() {
        currentPos = value;
        newEnd = value + width;
    }

    @Override
    public void onPaint(GraphicsContext gc, boolean hover) {
    }

    @Override
    public Cursor getCursor() {
        return StandardCursors.DEFAULT;
    }
}
