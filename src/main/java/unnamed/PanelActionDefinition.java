/*
 * Adds no behaviour to ActionDefinition; both constructors pass the label, the repeatable flag
 * and, in one case, the scope unchanged to the superclass.
 */
package unnamed;

/** A command of the document window that shows, hides or focuses panels. */
public class PanelActionDefinition extends ActionDefinition {

    public PanelActionDefinition(String label, ActionCategory scope, boolean repeatable) {
        super(label, scope, repeatable);
    }

    public PanelActionDefinition(String label, boolean repeatable) {
        super(label, repeatable);
    }
}
