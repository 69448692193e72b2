package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The registry of the program's types: every getter hands out one type, made the first time it is
 * asked for and kept under its name, so the same name always gives the same type. The other type
 * registries (FloatCore, ContextRegistry, GlobalContext, TypeRegistry, ...) keep theirs here too.
 */
public class ServiceRegistry {
    private static final Map<String, Object> types = new HashMap<>();

    private ServiceRegistry() {}

    /**
     * Returns the type registered under name, making it with make on first use. A type made while
     * another is being made (a super type, say) is registered as well.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T type(String name, Supplier<T> make) {
        Object type = types.get(name);
        if (type == null) {
            type = make.get();
            Object other = types.putIfAbsent(name, type);
            if (other != null) {
                type = other;
            }
        }
        return (T) type;
    }

    /** The type registered under name, or null. */
    public static synchronized Object find(String name) {
        return types.get(name);
    }

    /**
     * A named type that no class of its own describes: an abstract object type that stands in
     * each role a registry hands it out in.
     */
    public static class Type extends HostContext implements PropertyDefault, TypeDescriptor, DataType, NodeType,
            PropertyType, ParameterDescriptor, ModelType {
        public Type(String name) {
            super(name, 0);
        }
    }

    public static TypeDescriptor activationCommandType() {
        return type("activation_command_type", () -> new Type("activation_command_type"));
    }

    public static DataType getLoginPageType() {
        return type("login_page", () -> new Type("login_page"));
    }

    public static DataType pluginExceptionListType() {
        return type("plugin_exception_list", () -> new Type("plugin_exception_list"));
    }

    public static ModelType browserPreviewOverlayWidget() {
        return type("browser_preview_overlay_widget", () -> new Type("browser_preview_overlay_widget"));
    }

    public static PropertyDefault getBindingTargetClass() {
        return type("binding_target_class", () -> new Type("binding_target_class"));
    }

    public static PropertyDefault getChannelType() {
        return type("channel_type", () -> new Type("channel_type"));
    }

    public static PropertyDefault getDocumentViewType() {
        return type("document_view_type", () -> new Type("document_view_type"));
    }

    public static PropertyDefault getFileMetadataOwnerClass() {
        return type("file_metadata_owner_class", () -> new Type("file_metadata_owner_class"));
    }

    public static Widget getMetadataInfoPanelWidget() {
        return type("metadata_info_panel_widget", () -> new Widget("metadata_info_panel", 0));
    }

    public static PropertyDefault getMeterToggleWidgetClass() {
        return type("meter_toggle_widget_class", () -> new Type("meter_toggle_widget_class"));
    }

    public static ObjectType getNoteVelocitySequenceWidget() {
        return type("note_velocity_sequence_widget", () -> new Type("note_velocity_sequence_widget"));
    }

    public static PropertyDefault getPropertyDefault() {
        return type("property_default", () -> new Type("property_default"));
    }

    public static PropertyDefault hideClipHeadersOwnerClass() {
        return type("hide_clip_headers_owner_class", () -> new Type("hide_clip_headers_owner_class"));
    }

    public static PropertyDefault tagsFieldWidgets() {
        return type("tags_field_widgets", () -> new Type("tags_field_widgets"));
    }
}
