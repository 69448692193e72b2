/*
 * A context holder named "focus_handler" that keeps a focus property starting at null; clearFocus
 * sets it back to null.
 */
package unnamed;

/**
 * The component that handles keyboard focus.
 */
public class FocusHandler extends ContextHolder {

    private final Widget.Property<Object> focus = new Widget.Property<>(null, null);

    public FocusHandler() {
        super("focus_handler");
    }

    public void clearFocus() {
        focus.set(null);
    }
}
