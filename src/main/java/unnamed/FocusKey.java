/*
 * An action definition that passes its name, category and repeatable flag straight to the
 * superclass.
 */
package unnamed;

/**
 * A key command that moves the focus in a view, in the scope of the views it applies to.
 */
public class FocusKey extends ActionDefinition {
    public FocusKey(String name, ActionCategory scope, boolean repeatable) {
        super(name, scope, repeatable);
    }
}
