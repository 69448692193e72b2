/*
 * Adjusts one clip's fade length from the snapped drag offset and writes it to the clip when the
 * drag ends.
 */
package unnamed;

import java.util.List;

/**
 * A drag of a clip's fade in or fade out: pressed in the first half of the clip it drags the fade
 * in, in the second half the fade out. The fade follows the dragged offset (a fade out grows as
 * the pointer moves back), from none to the clip's length, and the end sets it on the clip.
 */
public abstract class AbstractFadeDrag extends AbstractClipWarpDrag {
    private NoteClip clip;
    private boolean fadeIn;
    private double startFade;
    private double fade;

    protected AbstractFadeDrag(NoteView view, EditSession editSession, double anchorPos) {
        super(view, editSession, anchorPos);
    }

    @Override
    public String getName() {
        return "Fade";
    }

    @Override
    public void beginDrag(DragEvent e, Object item, List selected) {
        super.beginDrag(e, item, selected);
        clip = item instanceof NoteClip ? (NoteClip) item : null;
        if (clip != null) {
            // Relies on startPos set by super.beginDrag. For a clip at 0 with length 16, a press
            // at 3 lies before 8, so the fade in is dragged.
            fadeIn = startPos < clip.getStartOffset() + clip.getLength() / 2;
            startFade = fadeIn ? clip.getFadeIn() : clip.getFadeOut();
            fade = startFade;
        }
    }

    @Override
    protected void onDelta(double delta) {
        if (clip != null) {
            // A fade out moves against the delta: start fade 2 and delta -3 give 5. The result is
            // clamped to between 0 and the clip's length.
            fade = Math.max(0, Math.min(clip.getLength(), startFade + (fadeIn ? delta : -delta)));
        }
    }

    @Override
    public void onEnd() {
        // The view commits first. The fade is set only if it changed, and clip is cleared so that
        // a later end does nothing.
        super.onEnd();
        if (clip != null && fade != startFade) {
            if (fadeIn) {
                clip.setFadeIn(fade);
            } else {
                clip.setFadeOut(fade);
            }
        }
        clip = null;
    }
}
