/*
 * Immutable holder of the release point of a drag, which DragHandler.onDragEnd passes on to
 * onDragMove.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;

/** The end of a drag, at the point it was released, in the dragged widget's pixels. */
public class DragEndEvent {
    private final DoublePoint point;

    public DragEndEvent(DoublePoint point) {
        this.point = point;
    }

    public DoublePoint getPoint() {
        return point;
    }
}
