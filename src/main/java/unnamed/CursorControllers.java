/*
 * Makes its two controllers once, with the object, and returns the same ones on every call, so
 * state set on either one persists.
 */
package unnamed;

/** The cursor controllers of a user interface: the one that tracks the pointer, and the one that tracks a drag. */
public class CursorControllers {
    private final CursorController defaultController = new CursorController();
    private final CursorController dragController = new CursorController();

    public CursorController getDefaultController() {
        return defaultController;
    }

    public CursorController getDragController() {
        return dragController;
    }
}
