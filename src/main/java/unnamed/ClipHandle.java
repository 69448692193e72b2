/*
 * Binds a detail editor's clip to the document's GUI wrapper and to a clip-mode state that the
 * handle owns. The clip itself is not stored: each getClip asks the supplier again, so the handle
 * follows whichever clip the supplier gives at the time of the call.
 */
package unnamed;

import java.util.function.Supplier;

/** The clip a detail editor edits, in the document that holds it, with the state of its clip mode. */
public class ClipHandle implements DocumentHandle {
    private final DocumentGuiWrapper wrapper;
    private final Supplier<? extends Clip> clip;
    private final ClipState clipState = new ClipState();

    /** A handle on the clip the supplier gives, such as the one selected at the time. */
    public ClipHandle(DocumentGuiWrapper wrapper, Supplier<? extends Clip> clip) {
        this.wrapper = wrapper;
        this.clip = clip;
    }

    @Override
    public DocumentGuiWrapper getGuiWrapper() {
        return wrapper;
    }

    public Clip getClip() {
        // hasClip calls this too, so hasClip and a later getClip can answer differently if the
        // supplier's clip changes in between.
        return clip.get();
    }

    public boolean hasClip() {
        return getClip() != null;
    }

    public ClipState getClipState() {
        return clipState;
    }
}
