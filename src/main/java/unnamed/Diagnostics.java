/*
 * A context holder created with the name diagnostics.
 */
package unnamed;

/**
 * The document's diagnostics component.
 */
public class Diagnostics extends ContextHolder {

    public Diagnostics() {
        super("diagnostics");
    }
}
