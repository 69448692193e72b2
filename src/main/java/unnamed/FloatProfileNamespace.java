/*
 * Registers the "float_profile" namespace and makes it depend on "settings". If the registry lacks
 * "settings", that namespace is registered first, so the later lookup for the dependency finds it.
 */
package unnamed;

/** The "float_profile" namespace of the user's profile settings; it depends on "settings". */
public final class FloatProfileNamespace {
    private FloatProfileNamespace() {
    }

    public static void register(NamespaceRegistry registry) {
        if (registry.find("settings") == null) {
            SettingsNamespace.register(registry);
        }
        Namespace namespace = new Namespace("float_profile");
        registry.add(namespace);
        namespace.addDependency(registry.find("settings"));
    }
}
