package unnamed;

/** A drag of a clip's fade in or fade out. */
public abstract class AbstractFadeDrag extends AbstractClipWarpDrag {
    protected AbstractFadeDrag(NoteView view, EditSession editSession, double anchorPos) {
        super(view, editSession, anchorPos);
    }

    @Override
    public String getName() {
        return "Fade";
    }
}
