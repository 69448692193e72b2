/*
 * Static accessors for shared context and type objects. Each one asks ServiceRegistry.type for the
 * entry under a fixed key and passes a factory that builds the object for that key. The class has
 * no state of its own and cannot be instantiated, so which instance a caller receives depends on
 * the registry. Keys must stay distinct unless two accessors are meant to share one entry, as
 * getObjectType and objectType do.
 */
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
        // Uses the same key and factory as objectType, so both accessors ask the registry for one
        // entry.
        return ServiceRegistry.type("global.object_type", () -> new ServiceRegistry.Type("object_type"));
    }

    public static ObjectType getObjectTypeRoot() {
        return ServiceRegistry.type("global.object_type_root", () -> new ServiceRegistry.Type("object_type_root"));
    }

    public static ObjectType modeType() {
        return ServiceRegistry.type("global.mode_type", () -> new ServiceRegistry.Type("mode_type"));
    }

    public static ObjectType objectType() {
        // Duplicates getObjectType under the same key. Changing one key without the other would
        // split them onto different entries.
        return ServiceRegistry.type("global.object_type", () -> new ServiceRegistry.Type("object_type"));
    }

    public static ObjectType panelType() {
        return ServiceRegistry.type("global.panel_type", () -> new ServiceRegistry.Type("panel_type"));
    }

    /** The root widget a detail editor shows under it. */
    public static WidgetType getRootWidget() {
        // The factory builds the root widget type with id 0, the same id the mapping widget type
        // below is built with.
        return ServiceRegistry.type("global.root_widget", () -> new WidgetType("root_widget", 0));
    }

    /** The root context the foldable panels are resolved in. */
    public static FoldableContext getFoldableRoot() {
        return ServiceRegistry.type("global.foldable_root", FoldableContext::new);
    }

    /** The context the slot devices are resolved in, with the keys their slots are recorded under. */
    public static ContextRegistry2 getInstance() {
        // The key is global.slot_device_context, which does not match the method name. Renaming
        // the key points this accessor at a different entry.
        return ServiceRegistry.type("global.slot_device_context", ContextRegistry2::new);
    }

    public static OscillatorAtomType getOscillatorAtomType() {
        return ServiceRegistry.type("global.oscillator_atom", OscillatorAtomType::new);
    }

    public static ObjectType matrixSlotType() {
        return ServiceRegistry.type("global.matrix_slot_type", () -> new ServiceRegistry.Type("matrix_slot_type"));
    }

    /** The type of the clip launcher matrix that the matrix widgets bind to. */
    public static ObjectType getMatrix() {
        return ServiceRegistry.type("global.matrix", () -> new ServiceRegistry.Type("matrix"));
    }

    public static SnapSettingsMeta snapSettingsMeta() {
        return ServiceRegistry.type("global.snap_settings", SnapSettingsMeta::new);
    }

    public static ObjectType getResourceWidgetType() {
        return ServiceRegistry.type("global.resource_widget", () -> new ServiceRegistry.Type("resource_widget"));
    }

    /** The super class of the widget types that map a device's values. */
    public static MappingWidgetType getMappingWidgetType() {
        return ServiceRegistry.type("global.mapping_widget", () -> new MappingWidgetType("mapping_widget", 0));
    }

    /** The context the devices are looked up in. */
    public static Context6 current() {
        return ServiceRegistry.type("global.current", Context6::new);
    }
}
