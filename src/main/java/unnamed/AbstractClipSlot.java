/*
 * Keeps a slot's clips, content, name and active flag. The slot's start is derived from its clips,
 * and its clip from its content.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What a scene's clip slots share: their own clips, the content put there, a name and an active value. */
public abstract class AbstractClipSlot implements ClipSlot {
    protected final List<Clip> clips = new ArrayList<>();
    /**
     * Slots start out active.
     */
    protected final BooleanValue active = new BooleanValue(true);
    protected String name;
    protected ClipContent content;

    @Override
    public BooleanValue getActiveValue() {
        return active;
    }

    /** The slot starts where its earliest clip starts, or at 0 while it is empty. */
    @Override
    public double getStartOffset() {
        // Starting from MAX_VALUE lets the first clip's offset win. With clips at 4 and 2, the
        // slot starts at 2.
        double start = Double.MAX_VALUE;
        for (Clip clip : clips) {
            start = Math.min(start, clip.getStartOffset());
        }
        // An empty list would leave MAX_VALUE, so 0 is returned instead.
        return clips.isEmpty() ? 0 : start;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public ClipObject getClip() {
        // Content that is not a ClipObject, or no content at all, gives null.
        return content instanceof ClipObject ? (ClipObject) content : null;
    }
}
