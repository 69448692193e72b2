/*
 * A context holder named "focus_model", adding no state or behavior.
 */
package unnamed;

/**
 * The keyboard focus component of the core registry.
 */
public class FocusModel extends ContextHolder {

    public FocusModel() {
        super("focus_model");
    }
}
