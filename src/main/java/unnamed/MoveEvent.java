/*
 * A drag step in which the pointer moved. It passes position, deltas, pos, the absolute flag and
 * the drag data unchanged to DragEvent.
 */
package unnamed;

/** A step of a drag in which the pointer moved. */
public class MoveEvent extends DragEvent {
    public MoveEvent(double x, double y, double deltaX, double deltaY, double pos, boolean absolute,
            DragData dragData) {
        super(x, y, deltaX, deltaY, pos, absolute, dragData);
    }
}
