/*
 * Declares the strong parent reference named "primary_panel" under which a colour holder owns its
 * colour value.
 */
package unnamed;

/** The colour editor's primary panel: the property under which a colour holder owns its colour value. */
public class PrimaryPanelReference extends ParentRef {
    public PrimaryPanelReference() {
        // A strong reference: the holder owns the panel it points to.
        super("primary_panel", 0, ReferenceStrength.STRONG, null, false);
    }

    /** Runs after the editor has added the panel; subclasses finish their setup here. */
    protected void complete() {
    }
}
