/*
 * Holds one clip content and keeps a NoteClip's holder field pointing at this lane while the clip
 * sits in it.
 */
package unnamed;

/** A lane of an arranger: it holds one clip, which plays along the arranger's timeline. */
public class ArrangerLane implements ClipHolder {
    private ClipContent content;

    /** Puts the content in the lane, in place of what it held. */
    public void setClip(ClipContent content) {
        // The outgoing note clip's holder is cleared first, so a replaced clip no longer reports
        // this lane.
        if (this.content instanceof NoteClip) {
            ((NoteClip) this.content).holder = null;
        }
        this.content = content;
        if (content instanceof NoteClip) {
            ((NoteClip) content).holder = this;
        }
    }

    @Override
    public ClipObject getClip() {
        // Content that is not a ClipObject, or no content at all, yields null.
        return content instanceof ClipObject ? (ClipObject) content : null;
    }
}
