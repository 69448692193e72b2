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
}
