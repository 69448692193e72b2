package unnamed;

/**
 * The global registry of types the widgets and models share, handed out by name through the type
 * registry.
 */
public class GlobalContext {
    private GlobalContext() {}

    /** The context the values of the widgets and models are looked up in. */
    public static Context getCurrent() {
        return ServiceRegistry.type("global.context", Context::new);
    }

    public static ObjectType getObjectType() {
        return ServiceRegistry.type("global.object_type", () -> new ServiceRegistry.Type("object_type"));
    }

    public static ObjectType getObjectTypeRoot() {
        return ServiceRegistry.type("global.object_type_root", () -> new ServiceRegistry.Type("object_type_root"));
    }

    public static ObjectType modeType() {
        return ServiceRegistry.type("global.mode_type", () -> new ServiceRegistry.Type("mode_type"));
    }

    public static ObjectType objectType() {
        return ServiceRegistry.type("global.object_type", () -> new ServiceRegistry.Type("object_type"));
    }

    public static ObjectType panelType() {
        return ServiceRegistry.type("global.panel_type", () -> new ServiceRegistry.Type("panel_type"));
    }

    /** The root widget a detail editor shows under it. */
    public static WidgetType getRootWidget() {
        return ServiceRegistry.type("global.root_widget", () -> new WidgetType("root_widget", 0));
    }
}
