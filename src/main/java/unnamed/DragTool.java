/*
 * Abstract contract of a drag tool: its name, hint, cursor and the handlers that start it, the
 * selected items, and a lifecycle of beginDrag, then onMove for each step, then onEnd or onAbort,
 * with onPaint drawing it along the way.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.windowing_system.Cursor;

import java.util.List;
import java.util.Set;

/**
 * A drag in an editor: it begins on an item, follows each move of the pointer and ends applied
 * or aborted. The handlers are the gestures that start it.
 */
public abstract class DragTool {

    public abstract DragHandler[] getHandlers();

    /** Whether the copy key makes the drag copy what it moves. */
    public abstract boolean isCopyable();

    public abstract String getName();

    public abstract String getHint();

    public abstract Set getSelectedItems();

    /**
     * Receives the step that started the drag, the item under the pointer, and the selected items
     * the drag takes along.
     */
    public abstract void beginDrag(DragEvent e, Object item, List selectedItems);

    public abstract void onMove(MoveEvent e);

    public abstract void onEnd();

    public abstract void onAbort();

    public abstract void onPaint(GraphicsContext gc, boolean hover);

    public abstract Cursor getCursor();
}
