/*
 * Provides static access to the widget types and their helpers through ServiceRegistry.type. Each
 * accessor passes a "types." key and a factory. Plain types are built as a ServiceRegistry.Type
 * with the bare name, and the hosts and factories by their own constructors. The private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * The types of the text widgets, handed out by name through the type registry.
 */
public class Types {
    private Types() {}

    public static ObjectType defaultType() {
        return ServiceRegistry.type("types.default_type", () -> new ServiceRegistry.Type("default_type"));
    }

    public static ObjectType textEditorType() {
        return ServiceRegistry.type("types.text_editor_type", () -> new ServiceRegistry.Type("text_editor_type"));
    }

    /** The host the default values of the widgets are made on. */
    public static DefaultHost defaultHost() {
        // This uses the same class as textHost but a different key, so the two hosts are
        // registered apart.
        return ServiceRegistry.type("types.default_host", DefaultHost::new);
    }

    /** The host the default values of the text inputs are made on. */
    public static DefaultHost textHost() {
        return ServiceRegistry.type("types.text_host", DefaultHost::new);
    }

    public static PasswordFieldFactory passwordFieldFactory() {
        return ServiceRegistry.type("types.password_field_factory", PasswordFieldFactory::new);
    }

    public static PasswordTextInputFactory passwordTextFactory() {
        return ServiceRegistry.type("types.password_text_factory", PasswordTextInputFactory::new);
    }
}
