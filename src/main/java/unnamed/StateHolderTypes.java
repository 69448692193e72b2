/*
 * Static access only; the private constructor keeps instances from being made.
 */
package unnamed;

/** The object types of the states that actions hold, handed out by name through the type registry. */
public class StateHolderTypes {
    private StateHolderTypes() {}

    public static ObjectType defaultType() {
        // The supplier is a lambda, so its Type is built only if the registry calls it.
        return ServiceRegistry.type("state_holders.default", () -> new ServiceRegistry.Type("default_state_holder"));
    }
}
