/*
 * Drives a fade drag on a clip item, and at drag start and end copies the content's length onto
 * its tail when the clip is stretchable. The untyped beginDrag casts the item and forwards to the
 * typed one, which records the clip; onEnd clears it after the last sync, so applyFade does
 * nothing between drags.
 */
package unnamed;

import java.util.List;

public class AudioClipFadeDrag extends AbstractFadeDrag {
    /**
     * One array shared by every instance; getHandlers hands out this same array.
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
    public AudioClipFadeDrag(NoteView audioView, EditSession editSession, double toTime) {
        super(audioView, editSession, toTime);
    }

    public void beginDrag(DragEvent e, ClipItem clip, List selectedClips) {
        super.beginDrag(e, clip, selectedClips);
        this.activeClip = clip;
        applyFade();
    }

    @Override
    public void onEnd() {
        super.onEnd();
        applyFade();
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

    /**
     * Skips inactive or non-stretchable clips; stretchable content is cast to NoteData before its
     * length is read.
     */
    private void applyFade() {
        if(activeClip != null) {
            if(activeClip.isStretchable()) {
                NoteTail tail = activeClip.getContent().getTail();
                assert tail != null;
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
