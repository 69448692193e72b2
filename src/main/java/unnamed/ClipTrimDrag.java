/*
 * Trims a clip. beginTrim runs on press before the superclass sees the event. On release the clip
 * is stretched from its override (or start) and end to the drag info's current position and new
 * end. The trim is then finished and the source committed through its Committable adapter, all
 * before the superclass release.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.document.core.iface.Committable;
import com.drarovan.ramona.core.DragHandle;

import java.util.List;

public class ClipTrimDrag extends AbstractClipDrag {

    public ClipTrimDrag(ClipEditor clipEditor,
            ClipData source, TrackModel target,
            Timeline timeline, DoublePoint base, 
            double value, double width, 
            DragSession session, List selectedClips, DragHandle dragHandle) 
    {
        // The drag info carries all trim parameters; getTool and getDragInfo return it cast back
        // to ClipDragInfo.
        super(new ClipDragInfo(clipEditor, source, target, timeline, base, 
                true, true, value, width), 
                session, selectedClips, dragHandle, true);
    }

    public ClipEditor getClipEditor() {
        return (ClipEditor) super.getSourceItem();
    }

    public ClipDragInfo getDragInfo() {
        return (ClipDragInfo) super.getTool();
    }

    @Override
    public void onDown(DownEvent e) {
        getClipEditor().beginTrim();
        super.onDown(e);
    }

    @Override
    protected void onRelease(UpEvent e) {
        final ClipDragInfo info = getDragInfo();
        final ClipData source = info.getClipData();
        final ClipEditor clipEditor = getClipEditor();
        TrackTarget override = source.getOverride();
        clipEditor.stretchClip(source, override != null ? override : source.getStart(), source.getEnd(), 
                info.getCurrentPos(), info.getNewEnd(), -1);
        clipEditor.finishTrim();
        ((Committable) source.getAdapter(Committable.class)).commit();
        
        super.onRelease(e);
    }
    
    @Override
    public DragTool getTool() {
        return getDragInfo();
    }
    
    @Override
    public SourceItem getSourceItem() {
        return getClipEditor();
    }
}
