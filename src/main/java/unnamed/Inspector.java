/*
 * A ContextHolder whose constructor passes it the key "inspector" and adds nothing else.
 */
package unnamed;

/**
 * The inspector component of a page or timeline view.
 */
public class Inspector extends ContextHolder {

    public Inspector() {
        super("inspector");
    }
}
