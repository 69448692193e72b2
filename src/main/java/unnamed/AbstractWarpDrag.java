/*
 * Names warp-marker drags "Warp". The view, edit session and anchor position go unchanged to the
 * superclass.
 */
package unnamed;

/** A drag of a clip's warp markers. */
public abstract class AbstractWarpDrag extends AbstractClipWarpDrag {
    protected AbstractWarpDrag(NoteView view, EditSession editSession, double anchorPos) {
        super(view, editSession, anchorPos);
    }

    @Override
    public String getName() {
        return "Warp";
    }
}
