/*
 * Visits a painter's items and notes as a SequencePainter built from that painter, and tests each
 * one's area against the point. A later match overwrites an earlier one, so the last item or note
 * visited at the point wins.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;

/**
 * Finds what is under a point, in the lane's pixels, where the painter places it: the last item
 * visited there, or a HitResult of the last note. The modifier keys do not change what is hit.
 */
public class PointHitFinder extends SequencePainter {
    private final SequencePainter painter;
    private final DoublePoint point;
    /**
     * Null until something visited contains the point.
     */
    private Object hit;
    private NoteEvent hitNote;

    public PointHitFinder(SequencePainter painter, DoublePoint point, ModifierKeys modifierKeys) {
        super(painter);
        this.painter = painter;
        this.point = point;
    }

    @Override
    public void visit(SequenceItem item) {
        if (painter.areaOf(item).contains(point.getX(), point.getY())) {
            // An item matched after a note replaces the hit, but the hit note still holds that
            // note.
            hit = item;
        }
    }

    @Override
    public void visitNote(NoteEvent note) {
        if (painter.areaOf(note).contains(point.getX(), point.getY())) {
            // A note hit is wrapped in a HitResult, while the note itself is kept apart for
            // getHitNote.
            hit = new HitResult(note);
            hitNote = note;
        }
    }

    /** The item or note hit, or null. */
    public Object getHit() {
        return hit;
    }

    public NoteEvent getHitNote() {
        return hitNote;
    }
}
