/*
 * A parent reference named secondary_panel, built with 0, strength STRONG, null and false, plus an
 * empty complete hook for subclasses.
 */
package unnamed;

/** The colour editor's secondary panel: the property under which a colour holder owns its aux value. */
public class SecondaryPanelReference extends ParentRef {
    public SecondaryPanelReference() {
        super("secondary_panel", 0, ReferenceStrength.STRONG, null, false);
    }

    /** Runs after the editor has added the panel; subclasses finish their setup here. */
    protected void complete() {
    }
}
