package unnamed;

/**
 * The "float_core" types, handed out by name through the type registry, and the core object that
 * holds the shared enumerations. The first FloatCore made is the one getInstance returns.
 */
public class FloatCore {
    private static FloatCore instance;

    protected FloatCore() {
        if (instance == null) {
            instance = this;
        }
    }

    /** Makes a core object; the first one made becomes the shared instance. */
    public static FloatCore create() {
        return new FloatCore();
    }

    public static synchronized FloatCore getInstance() {
        if (instance == null) {
            create();
        }
        return instance;
    }

    public static ParameterContext parameterContext() {
        return ServiceRegistry.type("float_core.parameter_context", ParameterContext::new);
    }

    public static DeviceService deviceService() {
        return ServiceRegistry.type("float_core.device_service", DeviceService::new);
    }

    public static EntityType entityType() {
        return ServiceRegistry.type("float_core.entity", () -> new EntityType("entity", 0));
    }

    /** The parent class of the atom devices. */
    public static ObjectType atomClass() {
        return ServiceRegistry.type("float_core.atom_class", () -> new ServiceRegistry.Type("atom_class"));
    }

    public static TypeDescriptor automationCategory() {
        return ServiceRegistry.type("float_core.automation_category", () -> new ServiceRegistry.Type("automation_category"));
    }

    public static PropertyDefault automationLaneOwnerClass() {
        return ServiceRegistry.type("float_core.automation_lane_owner_class", () -> new ServiceRegistry.Type("automation_lane_owner_class"));
    }

    public static TypeDescriptor automationParameterType() {
        return ServiceRegistry.type("float_core.automation_parameter_type", () -> new ServiceRegistry.Type("automation_parameter_type"));
    }

    public static PropertyDefault clip() {
        return ServiceRegistry.type("float_core.clip", () -> new ServiceRegistry.Type("clip"));
    }

    public static PropertyDefault clipHolder() {
        return ServiceRegistry.type("float_core.clip_holder", () -> new ServiceRegistry.Type("clip_holder"));
    }

    public static TypeDescriptor continueStateType() {
        return ServiceRegistry.type("float_core.continue_state_type", () -> new ServiceRegistry.Type("continue_state_type"));
    }

    public static PropertyDefault enabledStateOwnerClass() {
        return ServiceRegistry.type("float_core.enabled_state_owner_class", () -> new ServiceRegistry.Type("enabled_state_owner_class"));
    }

    public static PropertyDefault getAudioRecorderClass() {
        return ServiceRegistry.type("float_core.audio_recorder_class", () -> new ServiceRegistry.Type("audio_recorder_class"));
    }

    public static DataType getClipLauncherType() {
        return ServiceRegistry.type("float_core.clip_launcher_type", () -> new ServiceRegistry.Type("clip_launcher_type"));
    }

    public static PropertyDefault getCommentOwnerClass() {
        return ServiceRegistry.type("float_core.comment_owner_class", () -> new ServiceRegistry.Type("comment_owner_class"));
    }

    public static PropertyDefault getDefault() {
        return ServiceRegistry.type("float_core.default", () -> new ServiceRegistry.Type("default"));
    }

    public static DataType getDestinationPathOwnerType() {
        return ServiceRegistry.type("float_core.destination_path_owner_type", () -> new ServiceRegistry.Type("destination_path_owner_type"));
    }

    public static DataType getMappingsBrowserItemType() {
        return ServiceRegistry.type("float_core.mappings_browser_item_type", () -> new ServiceRegistry.Type("mappings_browser_item_type"));
    }

    public static PropertyDefault getSelectionClass() {
        return ServiceRegistry.type("float_core.selection_class", () -> new ServiceRegistry.Type("selection_class"));
    }

    public static PropertyDefault getTransportClass() {
        return ServiceRegistry.type("float_core.transport_class", () -> new ServiceRegistry.Type("transport_class"));
    }

    public static PropertyType grainSizeType() {
        return ServiceRegistry.type("float_core.grain_size_type", () -> new ServiceRegistry.Type("grain_size_type"));
    }

    public static PropertyDefault machineIpOwnerType() {
        return ServiceRegistry.type("float_core.machine_ip_owner_type", () -> new ServiceRegistry.Type("machine_ip_owner_type"));
    }

    public static PropertyDefault midiBus() {
        return ServiceRegistry.type("float_core.midi_bus", () -> new ServiceRegistry.Type("midi_bus"));
    }

    public static NodeType noteEditorNodeType() {
        return ServiceRegistry.type("float_core.note_editor_node_type", () -> new ServiceRegistry.Type("note_editor_node_type"));
    }

    public static PropertyDefault noteExpressionOwner() {
        return ServiceRegistry.type("float_core.note_expression_owner", () -> new ServiceRegistry.Type("note_expression_owner"));
    }

    public static PropertyDefault recordableClass() {
        return ServiceRegistry.type("float_core.recordable_class", () -> new ServiceRegistry.Type("recordable_class"));
    }

    public static PropertyDefault resettable() {
        return ServiceRegistry.type("float_core.resettable", () -> new ServiceRegistry.Type("resettable"));
    }

    public static PropertyDefault sampleReferenceOwnerType() {
        return ServiceRegistry.type("float_core.sample_reference_owner_type", () -> new ServiceRegistry.Type("sample_reference_owner_type"));
    }

    public static PropertyDefault sampleReferenceValueType() {
        return ServiceRegistry.type("float_core.sample_reference_value_type", () -> new ServiceRegistry.Type("sample_reference_value_type"));
    }

    public static PropertyDefault soloAsCueDefault() {
        return ServiceRegistry.type("float_core.solo_as_cue_default", () -> new ServiceRegistry.Type("solo_as_cue_default"));
    }

    public static NodeType timeRangeNodeType() {
        return ServiceRegistry.type("float_core.time_range_node_type", () -> new ServiceRegistry.Type("time_range_node_type"));
    }

    public static PropertyDefault titledObject() {
        return ServiceRegistry.type("float_core.titled_object", () -> new ServiceRegistry.Type("titled_object"));
    }

    public static PropertyDefault trackOwnerType() {
        return ServiceRegistry.type("float_core.track_owner_type", () -> new ServiceRegistry.Type("track_owner_type"));
    }

    public static PropertyDefault trackValueType() {
        return ServiceRegistry.type("float_core.track_value_type", () -> new ServiceRegistry.Type("track_value_type"));
    }

    public static PropertyDefault userSession() {
        return ServiceRegistry.type("float_core.user_session", () -> new ServiceRegistry.Type("user_session"));
    }

    public static PropertyType warpSettingsType() {
        return ServiceRegistry.type("float_core.warp_settings_type", () -> new ServiceRegistry.Type("warp_settings_type"));
    }

    /** The value type of a bounce's options, and that of one entry of them. */
    public static ValueType bounceOptionsType() {
        return ServiceRegistry.type("float_core.bounce_options", () -> new ValueType("bounce_options") {});
    }

    public static ValueType bounceOptionsEntryType() {
        return ServiceRegistry.type("float_core.bounce_options_entry", () -> new ValueType("bounce_options_entry") {});
    }
}
