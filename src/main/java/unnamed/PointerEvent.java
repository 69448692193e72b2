/*
 * Holds a pointer event's position and button number, fixed at construction.
 */
package unnamed;

/** A pointer (mouse, pen) event: where it happened and with which button (1 is the primary, 2 the secondary). */
public class PointerEvent {
    private final double x, y;
    private final int button;

    public PointerEvent(double x, double y, int button) {
        this.x = x;
        this.y = y;
        this.button = button;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public int getButton() {
        return button;
    }

    /**
     * Any other number, such as 3, is neither primary nor secondary.
     */
    public boolean isPrimaryButton() {
        return button == 1;
    }

    public boolean isSecondaryButton() {
        return button == 2;
    }
}
