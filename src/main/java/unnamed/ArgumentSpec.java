/*
 * Adds nothing to Argument and only gives automation-declared arguments their own type.
 */
package unnamed;

/** An argument of an action, as the actions of the automation declare it. */
public class ArgumentSpec extends Argument {
    public ArgumentSpec(String name, Object type) {
        super(name, type);
    }
}
