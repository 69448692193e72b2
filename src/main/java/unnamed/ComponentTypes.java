/*
 * Provides the base component type through ServiceRegistry under the key "component".
 */
package unnamed;

/** The registered base types of the components. */
public final class ComponentTypes {
    private ComponentTypes() {
    }

    /** The abstract type every component type derives from. */
    public static ComponentType component() {
        // The supplier builds an anonymous ComponentType whose isAbstract always returns true.
        return ServiceRegistry.type("component", () -> new ComponentType("component", 0) {
            @Override
            public boolean isAbstract() {
                return true;
            }
        });
    }
}
