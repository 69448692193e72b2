/*
 * Moves a loop region by dragging. beginDrag snapshots the region's bounds and track, records the
 * start time, opens an undo transaction on the region and selects the notes. Each move hands a
 * snapped offset to the session's region editor, and then onEnd applies that edit or onAbort
 * cancels it. anchorPos is fixed at construction and is the point that snapping aligns.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.windowing_system.Cursor;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class MoveLoopRegionDrag extends DragTool {
    private final Clip clip;
    private final Snapper snapper;
    /**
     * Reference point passed to snapDelta on every move.
     */
    private final double anchorPos;
    private final EditSession undoSession;
    public double startPos;
    
    public List selectedNotes;
    public final static DragHandler[] handlers = {
        LoopStartHandler.instance(), 
        LoopEndHandler.instance(), LoopMoveHandler.instance()
    };
    public MoveLoopRegionDrag(Clip clip, EditSession history, 
            Snapper snapper, double anchorPos) 
    {
        this.clip = clip;
        this.undoSession = history;
        this.snapper = snapper;
        this.anchorPos = anchorPos;
    }

    @Override
    public DragHandler[] getHandlers() {
        return handlers;
    }

    
    @Override
    public boolean isCopyable() {
        return false;
    }

    @Override
    public String getName() {
        return "Move Loop Region";
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public Set getSelectedItems() {
        return Collections.emptySet();
    }

    protected double snapDelta(DragEvent e, double startPos, double anchorPos, boolean snap) 
    {
        final double y = e.getY();
        final double x = e.getX();
        // The position is measured against the clip and turned into time by the snapper before the
        // offset is taken.
        double pos = DragPosition.positionOf(x, y, clip);
        pos = snapper.toTime(pos);
        double unquantizedTarget = anchorPos + (pos - startPos);
        // Example: anchor 8, startPos 1 and pointer time 3.3 give 10.3; snapping to 10 returns 2,
        // so the anchor lands on the grid rather than the pointer.
        double res = snap ? clip.snap(unquantizedTarget, e.getModifiers()) : unquantizedTarget;
        res -= anchorPos;
        return res;
    }
    public LoopRegion loopRegion;
    public double loopStart, loopEnd;
    public Envelope loopTrack;
    
    
    public void beginDrag(DragEvent e, LoopRegion loopRegion, List notes) 
    {
        selectedNotes = notes;
        this.loopRegion = loopRegion;
        
        loopStart = loopRegion.getStart();
        loopEnd = loopRegion.getEnd();
        // Throws ClassCastException if the region's track is not an Envelope.
        loopTrack = (Envelope) loopRegion.getTrack();
        
        double pos = DragPosition.positionOf(e.getX(), e.getY(), clip);
        startPos = snapper.toTime(pos);
        
        // The session is begun on the region and a transaction started before the selection, so
        // the later setDelta, applyEdit and cancelEdit calls run inside it.
        undoSession.begin(loopRegion);
        undoSession.startTransaction();
        undoSession.getRegionEditor().select(selectedNotes);
    }

    @Override
    public void onEnd() {
        undoSession.getRegionEditor().applyEdit();
    }

    @Override
    public void onAbort() {
        undoSession.getRegionEditor().cancelEdit();
    }
    @Override
    public void onMove(MoveEvent e) {
        double pos = snapDelta(e, startPos, anchorPos, true);
        undoSession.getRegionEditor().setDelta(pos);
    }

    @Override
    public void onPaint(GraphicsContext gc, boolean hover) {
    }

    @Override
    public Cursor getCursor() {
        return DragCursors.LOOP_MOVE;
    }

    @Override
    public void beginDrag(DragEvent e, Object item, List notes) {
        beginDrag(e, (LoopRegion) item, notes);
    }

}
