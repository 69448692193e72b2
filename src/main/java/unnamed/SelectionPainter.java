/*
 * Holds the state of one selection drag: begin stores the origin, the layout and the extend flag,
 * extendTo moves the far corner and asks the layout to select within the whole box on every move,
 * and dispose clears everything. Before begin or after dispose, extendTo does nothing and getBox
 * returns null.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;

/**
 * The box of a selection drag: it opens at the drag's origin, and as the pointer moves the layout
 * selects the items in the box between the origin and the pointer.
 */
public class SelectionPainter {
    private DoublePoint origin;
    private DoublePoint current;
    private SelectionLayout layout;
    private boolean extend;

    public void begin(DoublePoint origin, SelectionLayout layout, boolean extend) {
        this.origin = origin;
        // current starts at the origin, so a box read before any move is empty, with zero width
        // and height.
        this.current = origin;
        this.layout = layout;
        this.extend = extend;
    }

    /** Moves the box's far corner to the point and selects what the box holds. */
    public void extendTo(DoublePoint point) {
        if (layout == null) {
            return;
        }
        current = point;
        // The whole box is selected again on every move, not only the part the pointer added since
        // the last one.
        layout.selectIn(getBox(), extend);
    }

    /** The box between the origin and the pointer; null while no drag has begun. */
    public DoubleRectangle getBox() {
        if (origin == null) {
            return null;
        }
        return new DoubleRectangle(Math.min(origin.getX(), current.getX()), Math.min(origin.getY(), current.getY()),
                Math.abs(current.getX() - origin.getX()), Math.abs(current.getY() - origin.getY()));
    }

    public void dispose() {
        origin = current = null;
        layout = null;
    }
}
