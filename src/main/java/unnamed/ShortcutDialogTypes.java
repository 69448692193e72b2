/*
 * Static factories that ask ServiceRegistry.type for a type by its registry key, passing a
 * supplier that builds the type; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/** The object types of the shortcut dialogs, handed out by name through the type registry. */
public class ShortcutDialogTypes {
    private ShortcutDialogTypes() {}

    public static ObjectType addShortcutDialog() {
        return ServiceRegistry.type("shortcuts.add_shortcut_dialog", () -> new ServiceRegistry.Type("add_shortcut_dialog"));
    }

    /** The widget type of the keyboard shortcut dialogs, defined when made. */
    public static KeyboardShortcutDialogWidget keyboardShortcutDialog() {
        return ServiceRegistry.type("add_keyboard_shortcut_dialog_widget", () -> {
            // define runs inside the supplier, so the widget type is set up before the supplier
            // returns it to the registry.
            KeyboardShortcutDialogWidget type = new KeyboardShortcutDialogWidget();
            type.define();
            return type;
        });
    }
}
