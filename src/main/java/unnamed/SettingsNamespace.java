/*
 * A static helper whose register adds a new Namespace named "settings" to the registry it is
 * given; each call creates a fresh Namespace.
 */
package unnamed;

/** The "settings" namespace, which the settings namespaces of the program depend on. */
public final class SettingsNamespace {
    private SettingsNamespace() {
    }

    public static void register(NamespaceRegistry registry) {
        registry.add(new Namespace("settings"));
    }
}
