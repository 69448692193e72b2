/*
 * Base lifecycle for pointer drags. start records the editor and marks the drag active, and
 * onDown, onMove and onUp receive the gesture's events. A release ends the drag unless it is
 * repeatable, and cancel acts only on an active drag. Overrides call super so that the active flag
 * and the tooltip stay right.
 */
package unnamed;

import com.drarovan.windowing_system.Cursor;
import com.drarovan.windowing_system.StandardCursors;

/**
 * A drag that follows the pointer in the editor it starts in: the editor starts it, then hands it
 * each press, move and release, or cancels it. A release ends it, unless it is repeatable.
 */
public abstract class AbstractDrag {
    /**
     * Set by start, and null before the first start.
     */
    private Editor sourceItem;
    /**
     * True from onStart until onEnd or onCancel. cancel checks it, so an ended drag is never
     * cancelled.
     */
    private boolean active;
    private String tooltip;

    /** Starts the drag in the editor under the pointer. */
    public void start(Editor editor, Pointer pointer) {
        sourceItem = editor;
        // onEnter runs before the tooltip is computed, and onStart then activates the drag.
        onEnter(pointer);
        tooltip = getTooltip(pointer);
        onStart();
    }

    protected void onEnter(Pointer pointer) {
    }

    protected void onStart() {
        // Overrides must call super, or the drag never becomes active and cancel does nothing.
        active = true;
    }

    public void onDown(DownEvent e) {
    }

    public void onMove(MoveEvent e) {
        // Recomputed on every move; the default gives null.
        tooltip = getTooltip(e);
    }

    public void onUp(UpEvent e) {
        // Every up event counts as a release.
        onRelease(e);
    }

    protected void onRelease(UpEvent e) {
        if (!isRepeatable()) {
            // A repeatable drag stays active after a release, so a later cancel still reaches
            // onCancel.
            onEnd();
        }
    }

    public void onEnd() {
        active = false;
    }

    public void cancel() {
        if (active) {
            onCancel();
        }
    }

    protected void onCancel() {
        active = false;
    }

    /** Whether the drag goes on after a release, for the next press. */
    public boolean isRepeatable() {
        return false;
    }

    /** Whether the drag ends with its first release; a repeatable one does not. */
    public boolean isSingleUse() {
        return !isRepeatable();
    }

    protected boolean allowsRepeat() {
        return isRepeatable();
    }

    protected boolean allowsSnap() {
        return false;
    }

    protected boolean allowsHover() {
        return false;
    }

    /** Drops what the gesture that ended showed; a repeatable drag is then ready for the next press. */
    protected void clearState() {
        // Only the tooltip is dropped; the active flag is left as it is.
        tooltip = null;
    }

    /** The text shown beside the pointer now. */
    public String getTooltip() {
        return tooltip;
    }

    protected String getTooltip(Pointer pointer) {
        return null;
    }

    protected String getTooltip(MoveEvent e) {
        return null;
    }

    /** The cursor while the pointer is over the editor before the drag starts. */
    public Cursor getCursor(Pointer pointer) {
        // The cursor without a position asks the positional form at 0, 0.
        return getCursor(0, 0, pointer);
    }

    public Cursor getCursor(double x, double y, Pointer pointer) {
        return StandardCursors.DEFAULT;
    }

    /** The drag tool that does the work, or null when the drag does it itself. */
    public DragTool getTool() {
        return null;
    }

    /** The editor the drag started in. */
    public SourceItem getSourceItem() {
        return sourceItem;
    }
}
