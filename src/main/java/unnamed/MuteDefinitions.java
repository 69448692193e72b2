/*
 * Names the mute holder object type by passing its key to the ServiceRegistry.Type constructor.
 */
package unnamed;

/** The object type of the objects with a mute state. */
public class MuteDefinitions extends ServiceRegistry.Type {
    public MuteDefinitions() {
        super("mute_holder_type");
    }
}
