/*
 * Immutable holder of the press point of a drag, which DragHandler.onDragStart stores as the
 * origin.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;

/** The start of a drag, at the point it was pressed, in the dragged widget's pixels. */
public class DragStartEvent {
    private final DoublePoint point;

    public DragStartEvent(DoublePoint point) {
        this.point = point;
    }

    public DoublePoint getPoint() {
        return point;
    }
}
