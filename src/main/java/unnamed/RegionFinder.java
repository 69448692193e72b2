/*
 * A painter subclass that tests items instead of drawing them. Each visited item and note whose
 * painted area intersects the fixed box is collected, in visit order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.geom.DoubleRectangle;

/** Finds the items that a box, in the lane's pixels, touches where the painter places them. */
public class RegionFinder extends SequencePainter {
    private final SequencePainter painter;
    private final DoubleRectangle box;
    private final List<Object> items = new ArrayList<>();

    public RegionFinder(SequencePainter painter, DoubleRectangle box) {
        // The painter goes to the base class and is also kept to ask for areas.
        super(painter);
        this.painter = painter;
        this.box = box;
    }

    @Override
    public void visit(SequenceItem item) {
        // The hit test uses the wrapped painter's layout, and the list does not remove duplicates
        // if an item is visited twice.
        if (painter.areaOf(item).intersects(box)) {
            items.add(item);
        }
    }

    @Override
    public void visitNote(NoteEvent note) {
        if (painter.areaOf(note).intersects(box)) {
            items.add(note);
        }
    }

    public List<Object> getItems() {
        // Returns the live list, which keeps growing if visiting continues.
        return items;
    }
}
