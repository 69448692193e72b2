/*
 * Records one drag step as given, with two mutable extras, the modifier keys and the window, which
 * the sending view fills after construction. Pointer position, delta and time-line position are
 * stored as passed; nothing here derives one from another. Subtypes such as DownEvent only pass
 * their values up.
 */
package unnamed;

/**
 * One step of a pointer drag: where the pointer is, how far it moved since the last step, the
 * position on the time line under it, and what is dragged.
 */
public class DragEvent implements InputEvent {
    private final double x;
    private final double y;
    private final double deltaX;
    private final double deltaY;
    /**
     * Taken as given rather than computed from x, so callers decide how the pointer maps onto the
     * time line.
     */
    private final double pos;
    private final boolean absolute;
    private final DragData dragData;
    /**
     * Starts as NONE, so getModifiers returns null only if null is passed to setModifiers.
     */
    private ModifierKeys modifiers = ModifierKeys.NONE;
    /**
     * Null until setWindow is called.
     */
    private com.drarovan.windowing_system.Window window;

    public DragEvent(double x, double y, double deltaX, double deltaY, double pos, boolean absolute,
            DragData dragData) {
        this.x = x;
        this.y = y;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.pos = pos;
        this.absolute = absolute;
        this.dragData = dragData;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getDeltaX() {
        return deltaX;
    }

    public double getDeltaY() {
        return deltaY;
    }

    public double getPos() {
        return pos;
    }

    public boolean isAbsolute() {
        return absolute;
    }

    public DragData getDragData() {
        return dragData;
    }

    /** Where the pointer is. */
    public com.drarovan.base.geom.DoublePoint getLocation() {
        // Builds a new point on each call from the stored x and y.
        return new com.drarovan.base.geom.DoublePoint(x, y);
    }

    /** The modifier keys held during this step; none unless the view that sends it sets them. */
    public ModifierKeys getModifiers() {
        return modifiers;
    }

    public void setModifiers(ModifierKeys modifiers) {
        this.modifiers = modifiers;
    }

    /** The window the drag happens in, as the view that sends the event sets it. */
    public com.drarovan.windowing_system.Window getWindow() {
        return window;
    }

    public void setWindow(com.drarovan.windowing_system.Window window) {
        this.window = window;
    }
}
