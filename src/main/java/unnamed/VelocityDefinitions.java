/*
 * Declares a ServiceRegistry object type created under the fixed name velocity_range_type.
 */
package unnamed;

/** The object type of the velocity ranges. */
public class VelocityDefinitions extends ServiceRegistry.Type {
    public VelocityDefinitions() {
        super("velocity_range_type");
    }
}
