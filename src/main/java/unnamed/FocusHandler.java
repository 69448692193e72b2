package unnamed;

/**
 * The component that handles keyboard focus.
 */
public class FocusHandler extends ContextHolder {

    public FocusHandler() {
        super("focus_handler");
    }
}
