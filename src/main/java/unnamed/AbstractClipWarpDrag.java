/*
 * Turns pointer moves inside a note view into offsets in beats. beginDrag records the selection
 * and start time and opens an edit transaction. Each move converts the pointer to time, snaps it
 * and passes the offset to onDelta. onEnd commits the view's edit, and onAbort resets it.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.windowing_system.Cursor;
import com.drarovan.windowing_system.StandardCursors;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A drag inside a clip's view: the offset in beats from where it began, snapped to the view's grid
 * around the anchor time, is handed to onDelta on each move. The end commits the view's edit, an
 * abort leaves it.
 */
public abstract class AbstractClipWarpDrag extends DragTool {
    private final NoteView view;
    private final EditSession editSession;
    private final double anchorPos;
    /**
     * An insertion-ordered copy of the selection, cleared and refilled on each beginDrag.
     */
    private final Set<Object> selectedItems = new LinkedHashSet<>();
    /**
     * Public and read by subclasses after beginDrag. AbstractFadeDrag uses it to choose between
     * fade in and fade out.
     */
    public double startPos;

    protected AbstractClipWarpDrag(NoteView view, EditSession editSession, double anchorPos) {
        this.view = view;
        this.editSession = editSession;
        this.anchorPos = anchorPos;
    }

    public NoteView getView() {
        return view;
    }

    public EditSession getEditSession() {
        return editSession;
    }

    @Override
    public boolean isCopyable() {
        return false;
    }

    @Override
    public String getName() {
        return "Slide";
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public Set getSelectedItems() {
        return selectedItems;
    }

    @Override
    public void beginDrag(DragEvent e, Object item, List selected) {
        selectedItems.clear();
        selectedItems.addAll(selected);
        // Set before the edit session starts, so subclasses running after super.beginDrag find the
        // start time ready.
        startPos = view.toTime(DragPosition.positionOf(e.getX(), e.getY(), view));
        // The edit session begins on the grabbed item and opens its transaction before the view is
        // prepared.
        editSession.begin(item);
        editSession.startTransaction();
        view.prepare();
    }

    @Override
    public void onMove(MoveEvent e) {
        // Moves always snap.
        onDelta(snapDelta(e, startPos, anchorPos, true));
    }

    /** The offset from the anchor to where the pointer has moved it, snapped on the absolute time. */
    protected double snapDelta(DragEvent e, double startPos, double anchorPos, boolean snap) {
        double pos = view.toTime(DragPosition.positionOf(e.getX(), e.getY(), view));
        // Moves the anchor by the pointer's travel: anchor 4, start 10 and pointer 11.3 give a
        // target of 5.3.
        double target = anchorPos + (pos - startPos);
        // Snapping the target rather than the delta puts the anchor itself on the grid. If the
        // view snaps 5.3 to 5.25, the result is 1.25.
        return (snap ? view.snap(target, e.getModifiers()) : target) - anchorPos;
    }

    /**
     * A hook for subclasses that does nothing here.
     */
    protected void onDelta(double delta) {
    }

    @Override
    public void onEnd() {
        view.commit();
    }

    @Override
    public void onAbort() {
        view.reset();
    }

    @Override
    public void onPaint(GraphicsContext gc, boolean hover) {
    }

    @Override
    public Cursor getCursor() {
        return StandardCursors.DEFAULT;
    }
}
