/*
 * A label that never stores its text: each getText call reads the clip model's current name, so a
 * rename shows without any update call.
 */
package unnamed;

/** The title bar of a clip: the clip's name, read whenever the text is asked for. */
public class ClipTitleBar extends Label {
    private final ClipModel clip;
    private float inset;

    protected ClipTitleBar(ClipModel clip) {
        this.clip = clip;
    }

    public static ClipTitleBar create(ClipModel clip) {
        return new ClipTitleBar(clip);
    }

    @Override
    public String getText() {
        return String.valueOf(clip.nameValue());
    }

    /** The space, in pixels, between the edge and the name. */
    public void setInset(float inset) {
        this.inset = inset;
    }
}
