/*
 * Carries the position, movement, position value, absolute flag and drag data of a pointer-release
 * step unchanged to the DragEvent base.
 */
package unnamed;

/** The step of a drag in which the pointer was released. */
public class UpEvent extends DragEvent {
    public UpEvent(double x, double y, double deltaX, double deltaY, double pos, boolean absolute,
            DragData dragData) {
        super(x, y, deltaX, deltaY, pos, absolute, dragData);
    }
}
