/*
 * Static factories for the shortcut object types; each asks ServiceRegistry.type for its prefixed
 * registry key, with a supplier that builds a Type named without the prefix.
 */
package unnamed;

/** The object types of shortcuts, handed out by name through the type registry. */
public class ShortcutTypes {
    private ShortcutTypes() {}

    public static ObjectType shortcut() {
        return ServiceRegistry.type("shortcuts.shortcut", () -> new ServiceRegistry.Type("shortcut"));
    }

    public static ObjectType keyboardShortcut() {
        return ServiceRegistry.type("shortcuts.keyboard_shortcut", () -> new ServiceRegistry.Type("keyboard_shortcut"));
    }
}
