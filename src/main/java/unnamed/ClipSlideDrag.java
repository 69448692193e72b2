/*
 * Slides selected notes of a warp clip, converting each drag offset through the clip's warp map
 * before handing it to the region editor. beginDrag records the warped time of the start position
 * and selects the notes. Each onDelta pushes the delta to the editor, and then onEnd applies the
 * pending edit or onAbort cancels it.
 */
package unnamed;

import com.drarovan.windowing_system.Cursor;

import java.util.List;

public class ClipSlideDrag extends AbstractClipWarpDrag {

    public final static DragHandler[] handlers = 
    {
        SlideLeftHandler.instance(), SlideRightHandler.instance(), SlideMoveHandler.instance()
    };
    private WarpMap warpMap;
    private double baseOffset;
    
    public ClipSlideDrag(WarpClip source, ClipWarpView view, 
            EditSession editSession, double toTime) {
        super(view, editSession, toTime);
        assert source != null;
        // The warp map comes from the constructor's source, not from the clip later passed to
        // beginDrag.
        this.warpMap = source.getWarp().getWarpMap();
    }

    @Override
    public DragHandler[] getHandlers() {
        return handlers;
    }
    
    @Override
    protected double snapDelta(DragEvent e, double startPos, double anchorPos, boolean snap) 
    {
        double res = super.snapDelta(e, startPos, anchorPos, snap);
        // Offset in warped time: for a map that doubles positions, startPos 4 and raw delta 1 give
        // toTime(5) = 10 minus baseOffset 8, so 2.
        return warpMap.toTime(this.startPos + res) - baseOffset;
    }
    
    public void beginDrag(DragEvent e, WarpClip clip, List selectedNotes) {
        assert e != null;
        assert clip != null;
        assert selectedNotes != null;
        super.beginDrag(e, clip, selectedNotes);
        // Computed after super.beginDrag has run, and snapDelta subtracts it from every warped
        // position.
        baseOffset = warpMap.toTime(startPos);
        getEditSession().getRegionEditor().select(selectedNotes);
    }

    @Override
    public void onEnd() {
        getEditSession().getRegionEditor().applyEdit();
    }
    @Override
    public void onAbort() {
        getEditSession().getRegionEditor().cancelEdit();
    }
    @Override
    protected void onDelta(double delta) {
        super.onDelta(delta);
        getEditSession().getRegionEditor().setDelta(delta);
    }
    @Override
    public void onMove(MoveEvent e) {
        super.onMove(e);
    }
    @Override
    public Cursor getCursor() {
        return DragCursors.SLIDE;
    }
    public ClipWarpView getWarpClip() {
        return (ClipWarpView) super.getView();
    }
    @Override
    public NoteView getView() {
        return getWarpClip();
    }

    @Override
    public void beginDrag(DragEvent e, Object item, List selectedNotes) {
        beginDrag(e, (WarpClip) item, selectedNotes);
    }
}
