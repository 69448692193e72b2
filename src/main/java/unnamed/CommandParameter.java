/*
 * An Argument that only passes its name and value type up.
 */
package unnamed;

/**
 * A named parameter of a command, with the type of its values.
 */
public class CommandParameter extends Argument {

    public CommandParameter(String name, Object type) {
        super(name, type);
    }
}
