/*
 * Moves beat markers by dragging along the editor's time axis. beginDrag collects the distinct
 * marker sources of the dragged items and records the start time. Each move computes a snapped
 * offset, previews the move and commits the editor. onEnd applies the last offset, or resets the
 * marker editor when there were no sources. beginDrag must run first, since markers is created
 * there.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.windowing_system.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class MoveBeatMarkersDrag extends AbstractMarkerDrag {
    public double startPos;
    public double anchor;
    /**
     * Set only in onMove; onEnd applies whatever value it holds.
     */
    public double endPos;
    
    private final Editor arranger;
    private final double startX;
    private final MarkerSource markerSource;
    private List markers;
    public MoveBeatMarkersDrag(Editor e, double startX, Pointer pointer, 
            MarkerSource origin) 
    {
        this.arranger = e;
        this.startX = startX;
        this.markerSource = origin;
    }
    @Override
    public boolean isCopyable() {
        return false;
    }
    @Override
    public String getName() {
        return "Move Beat Markers";
    }
    @Override
    public String getHint() {
        return null;
    }
    @Override
    public Set getSelectedItems() {
        return Collections.emptySet();
    }

    public void beginDrag(DragEvent event, MarkerItem source, List markerItems) 
    {
        // Keeps each source once even if several items share it; the contains check makes this
        // quadratic in the item count.
        markers = new ArrayList(markerItems.size());
        for(MarkerItem item : (List<MarkerItem>) markerItems) {
            final MarkerSource targetSource = item.getSource();
            if(!markers.contains(targetSource)) {
                markers.add(targetSource);
            }
        }
        startPos = arranger.toTime(DragPosition.positionOf(event.getX(), event.getY(), arranger));
        anchor = startX;
       
    }
    @Override
    public void onEnd() {
        // An empty source list falls back to onAbort, so nothing is applied.
        if(!markers.isEmpty()) {
            arranger.getMarkerEditor().applyMove(markers, markerSource, 
                        endPos, 0, arranger.getSnapScale());
        } else onAbort();
    }
    @Override
    public void onAbort() {
        arranger.getMarkerEditor().reset();
    }
    
    @Override
    public void onMove(MoveEvent event) {
        if(!markers.isEmpty()) {
            endPos = snapDelta(event, startPos, anchor, true);
            arranger.getMarkerEditor().previewMove(markers, markerSource, endPos, 
                    0, arranger.getSnapScale());
            arranger.commit();
        }
    }
    protected double snapDelta(DragEvent event, double startPos, double anchorPos, boolean snap) 
    {
        final Editor editor = arranger;
        double pos = DragPosition.positionOf(event.getX(), event.getY(), editor);
        // Example: anchor 10, startPos 2 and pointer time 5 give target 13; snapping to 12 returns
        // 2 once the anchor is subtracted.
        double unquantizedTarget = anchorPos + (arranger.toTime(pos) - startPos);
        
        double res = unquantizedTarget;
        // Snapping applies only when the editor is a NoteView; otherwise the raw offset is
        // returned.
        if(editor instanceof NoteView) {
            final NoteView lv = (NoteView) editor;
            res = snap ? lv.snap(res, event.getModifiers()) : res;
        }
        res -= anchorPos;
        return res;
    }
   
    @Override
    public Cursor getCursor() {
        return AppContext.MARKER_CURSOR;
    }

    @Override
    public void onPaint(GraphicsContext gc, boolean hover) {
    }

    @Override
    public void beginDrag(DragEvent event, Object item, List markerItems) {
        beginDrag(event, (MarkerItem) item, markerItems);
    }
}
