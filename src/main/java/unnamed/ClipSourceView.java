/*
 * A one-label widget that shows the handle's clip name; the constructor fills the label once, so
 * callers must call update after the clip changes.
 */
package unnamed;

/** The top-left cell of a detail editor: the name of the clip it edits. */
public class ClipSourceView extends Widget {
    private final ClipHandle clip;
    private final Label name = Label.create("");

    public ClipSourceView(ClipHandle clip) {
        this.clip = clip;
        add(name);
        update();
    }

    /** Shows the name of the handle's clip, or none while it has no clip. */
    public void update() {
        name.setText(clip.hasClip() ? clip.getClip().getName() : "");
    }
}
