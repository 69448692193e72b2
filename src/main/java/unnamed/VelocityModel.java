/*
 * A host context built with the fixed name velocity_model and 0 as its second argument.
 */
package unnamed;

/**
 * The object type of the velocity curves.
 */
public class VelocityModel extends HostContext {

    public VelocityModel() {
        super("velocity_model", 0);
    }
}
