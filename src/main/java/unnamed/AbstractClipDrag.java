/*
 * Binds a drag gesture to a DragTool and a DragSession. The press registers the drag with the
 * session and starts the tool on the handle and the selected clips. Moves are passed to the tool.
 * Release or cancel finishes the tool before the session lets go of the drag.
 */
package unnamed;

import com.drarovan.ramona.core.DragHandle;
import com.drarovan.windowing_system.Cursor;

import java.util.List;

/**
 * A drag of clips carried out by a drag tool: the press begins the tool on the grabbed handle and
 * the selected clips, moves go to the tool, the release ends it. While it runs it is the
 * session's drag.
 */
public abstract class AbstractClipDrag extends AbstractDrag {
    private final DragTool tool;
    private final DragSession session;
    private final List selectedClips;
    private final DragHandle handle;
    private final boolean abortOnCancel;

    protected AbstractClipDrag(DragTool tool, DragSession session, List selectedClips, DragHandle handle,
            boolean abortOnCancel) {
        this.tool = tool;
        this.session = session;
        this.selectedClips = selectedClips;
        this.handle = handle;
        this.abortOnCancel = abortOnCancel;
    }

    @Override
    public void onDown(DownEvent e) {
        // Registering first means the session already holds this drag when the tool's beginDrag
        // runs.
        session.begin(this);
        tool.beginDrag(e, handle, selectedClips);
    }

    @Override
    public void onMove(MoveEvent e) {
        // The tool moves first, then the base class refreshes the tooltip.
        tool.onMove(e);
        super.onMove(e);
    }

    @Override
    protected void onRelease(UpEvent e) {
        // The tool finishes its edit before the session ends. The base call then ends the drag
        // unless it is repeatable.
        tool.onEnd();
        session.end(this);
        super.onRelease(e);
    }

    /** Cancelling aborts the tool's edit, or keeps it when the drag does not abort on cancel. */
    @Override
    protected void onCancel() {
        // Reached only from cancel while the drag is active. After a non-repeatable release it no
        // longer is, so the tool is not finished a second time.
        if (abortOnCancel) {
            tool.onAbort();
        } else {
            tool.onEnd();
        }
        session.end(this);
        super.onCancel();
    }

    @Override
    public DragTool getTool() {
        return tool;
    }

    @Override
    public Cursor getCursor(double x, double y, Pointer pointer) {
        // The cursor always comes from the tool, whatever the position.
        return tool.getCursor();
    }
}
