/*
 * Fetches the defaults widget type from the service registry under its key, with a supplier that
 * builds a type named defaults.
 */
package unnamed;

/** The default widget type that metadata and limitation widgets take their members from. */
public final class Defaults {
    private Defaults() {
    }

    public static ObjectType get() {
        return ServiceRegistry.type("widgets.defaults", () -> new ServiceRegistry.Type("defaults"));
    }
}
