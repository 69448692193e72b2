/*
 * Names its type "launchable_type" through the ServiceRegistry.Type constructor and adds nothing
 * more.
 */
package unnamed;

/** The object type of the launchable objects. */
public class LaunchDefinitions extends ServiceRegistry.Type {
    public LaunchDefinitions() {
        super("launchable_type");
    }
}
