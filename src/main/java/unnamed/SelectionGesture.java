/*
 * Tracks a rubber-band drag on an event sequence widget: drag moves the far corner and repaints,
 * and end applies the last point, then selects the items found inside the box.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;

/**
 * A drag on a lane that opens a box from where it started: at its end the lane selects the items
 * in the box.
 */
public class SelectionGesture {
    protected final EventSequenceWidget view;
    protected final DoublePoint start;
    private DoublePoint current;

    public SelectionGesture(EventSequenceWidget view, DoublePoint start) {
        this.view = view;
        this.start = start;
        this.current = start;
    }

    public void drag(DoublePoint to) {
        current = to;
        view.repaint();
    }

    public void end(DoublePoint to) {
        drag(to);
        view.select(view.findItemsIn(getBox()));
    }

    /** The box between the start and the pointer, in the lane's pixels. */
    public DoubleRectangle getBox() {
        double x = Math.min(start.getX(), current.getX());
        double y = Math.min(start.getY(), current.getY());
        // Example: start (10, 40) and current (4, 50) give a box at (4, 40), 6 wide and 10 high,
        // whichever way the drag went.
        return new DoubleRectangle(x, y, Math.abs(current.getX() - start.getX()), Math.abs(current.getY() - start.getY()));
    }
}
