/*
 * Wraps one widget in a frame and turns the frame's clipping on when either axis is asked to clip;
 * the per-axis flags are kept for clipsX and clipsY to report.
 */
package unnamed;

/** Holds one widget and clips what of it does not fit, across, down or both. */
public class ClipWrapper extends Frame {
    private final boolean clipX;
    private final boolean clipY;

    protected ClipWrapper(Widget content, boolean clipX, boolean clipY) {
        super(content, 0, 0, 0, 0);
        this.clipX = clipX;
        this.clipY = clipY;
        setClip(clipX || clipY);
    }

    public static ClipWrapper wrap(Widget content, boolean clipX, boolean clipY) {
        return new ClipWrapper(content, clipX, clipY);
    }

    public boolean clipsX() {
        return clipX;
    }

    public boolean clipsY() {
        return clipY;
    }
}
