/*
 * Context holder named input_routing that adds nothing to its base.
 */
package unnamed;

/**
 * The input routing component of a document.
 */
public class InputRouting extends ContextHolder {

    public InputRouting() {
        super("input_routing");
    }
}
