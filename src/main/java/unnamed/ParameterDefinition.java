/*
 * Passes a parameter's name and value type unchanged to the Argument constructor.
 */
package unnamed;

/** A named parameter of a command or an action, with the type of the values it takes. */
public class ParameterDefinition extends Argument {

    public ParameterDefinition(String name, Object type) {
        super(name, type);
    }
}
