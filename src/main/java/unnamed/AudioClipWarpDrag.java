/*
 * Drives a warp drag on a clip item and keeps a stretchable clip's tail length equal to its
 * content length. It syncs once after the superclass starts the drag and once after it ends. The
 * typed beginDrag stores the clip that applyWarp reads, and onEnd nulls it so the sync does
 * nothing between drags.
 */
package unnamed;

import java.util.List;

public class AudioClipWarpDrag extends AbstractWarpDrag {
    /**
     * Static and shared; every instance returns this same array.
     */
    public final static DragHandler[] handlers = {
        WarpStartHandler.instance(), WarpEndHandler.instance(), WarpMoveHandler.instance(),
        WarpStretchHandler.instance(), FadeInHandler.instance(), FadeOutHandler.instance()
    };
    private ClipItem activeClip;

    
    @Override
    public DragHandler[] getHandlers() {
        return handlers;
    }
    public AudioClipWarpDrag(NoteView audioView, EditSession editSession, double toTime) {
        super(audioView, editSession, toTime);
    }

    public void beginDrag(DragEvent e, ClipItem clip, List selectedClips) {
        super.beginDrag(e, clip, selectedClips);
        this.activeClip = clip;
        applyWarp();
    }

    @Override
    public void onEnd() {
        super.onEnd();
        applyWarp();
        activeClip = null;
    }

    @Override
    public void onAbort() {
        super.onAbort();
    }

    @Override
    protected void onDelta(double delta) {
        super.onDelta(delta);
    }

    private void applyWarp() {
        if(activeClip != null) {
            if(activeClip.isStretchable()) {
                NoteTail tail = activeClip.getContent().getTail();
                assert tail != null;
                // The assert flags a null tail when assertions are on; otherwise a null tail is
                // skipped.
                if(tail != null) {
                    tail.setLength(((NoteData) activeClip.getContent()).getLength());
                }
            }
        }
    }

    @Override
    public void beginDrag(DragEvent e, Object item, List selectedClips) {
        beginDrag(e, (ClipItem) item, selectedClips);
    }
}
