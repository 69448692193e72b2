/*
 * Extends a selection gesture that supplies the view and the drag's start point. Only the end of
 * the drag is handled here: the grabbed item is moved, or copied, by the horizontal distance
 * dragged.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;

/**
 * A drag that grabbed an item of a lane: at its end the item's handle moves it by the distance
 * dragged, or with copy adds a copy there.
 */
public class SequenceItemGesture extends SelectionGesture {
    private final SequenceItem item;
    private final SequenceItemHandle handle;
    private final boolean copy;

    public SequenceItemGesture(EventSequenceWidget view, SequenceItem item, SequenceItemHandle handle, DoublePoint mouse,
            SequenceLayout layout, boolean copy) {
        super(view, mouse);
        this.item = item;
        this.handle = handle;
        this.copy = copy;
    }

    @Override
    public void end(DoublePoint to) {
        drag(to);
        // Target column is the item's current pixel plus the horizontal drag; example: an item at
        // pixel 200 dragged from x 50 to x 80 goes to pixel 230. The vertical distance is ignored.
        handle.moveTo(view.timeToPixel(item.getTime()) + to.getX() - start.getX(), copy);
    }
}
