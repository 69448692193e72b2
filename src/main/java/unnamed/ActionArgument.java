/*
 * Adds nothing to Argument; the name and type pass straight through.
 */
package unnamed;

/**
 * An argument of an action, by name and value type.
 */
public class ActionArgument extends Argument {
    public ActionArgument(String name, Object type) {
        super(name, type);
    }
}
