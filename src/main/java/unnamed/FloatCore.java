/*
 * Keeps two things: a lazily made shared FloatCore, and a long list of accessors. Each accessor
 * asks ServiceRegistry.type for one key under the float_core. prefix, passing a factory that can
 * build the value. Most factories build a ServiceRegistry.Type named by the key's suffix,
 * classType builds a ClassType the same way, and a few pass their own constructors. No accessor
 * reads the shared instance, but timeFormat and getBooleanValueEditStyle are instance methods and
 * so need a FloatCore to be called on. Keys, not method names, identify the values, and several
 * methods share a key.
 */
package unnamed;

/**
 * The "float_core" types, handed out by name through the type registry, and the core object that
 * holds the shared enumerations. The first FloatCore made is the one getInstance returns.
 */
public class FloatCore {
    /**
     * Set only by the first constructor call, whether it comes from create, getInstance or a
     * subclass; objects made later are never stored here.
     */
    private static FloatCore instance;

    protected FloatCore() {
        // The null test keeps the first object as the shared one: create(), then create(), then
        // getInstance() returns the object from the first create.
        if (instance == null) {
            instance = this;
        }
    }

    /** Makes a core object; the first one made becomes the shared instance. */
    public static FloatCore create() {
        // Always a new object, even when a shared one exists; callers that want the shared one use
        // getInstance.
        return new FloatCore();
    }

    public static synchronized FloatCore getInstance() {
        // Synchronized, so concurrent getInstance calls make at most one object between them.
        // create's return value is ignored because the constructor has already stored the object.
        if (instance == null) {
            create();
        }
        return instance;
    }

    /** The parameter context, with the keys that device parameters record under as well. */
    public static ParameterContext parameterContext() {
        // The factory builds com.drarovan.flt.document.core.master.device.ParameterContext, named
        // in full because the plain name here means this package's own ParameterContext, the
        // return type.
        return ServiceRegistry.type("float_core.parameter_context",
                com.drarovan.flt.document.core.master.device.ParameterContext::new);
    }

    /** The runtime type of the timing modifiers. */
    public static DeviceRuntime currentRuntime() {
        // The key is float_core.timing_modifier, which does not match the method name, so a lookup
        // by key must use that string.
        return ServiceRegistry.type("float_core.timing_modifier", DeviceRuntime::new);
    }

    /** The ids of the features of a device parameter. */
    public static ParameterIds parameterIds() {
        // This accessor and the others that name a class with ::new pass that class's no-argument
        // constructor as the factory instead of a lambda.
        return ServiceRegistry.type("float_core.parameter_ids", ParameterIds::new);
    }

    /** The type of the channel parameters, with the features they record their values under. */
    public static ParameterContext3 channelParameterType() {
        return ServiceRegistry.type("float_core.channel_parameter", ParameterContext3::new);
    }

    /** The type of the modulation parameters (Parameter9), with their attributes. */
    public static Parameter9Model getParameterModel() {
        return ServiceRegistry.type("float_core.parameter_model", Parameter9Model::new);
    }

    public static DeviceService deviceService() {
        return ServiceRegistry.type("float_core.device_service", DeviceService::new);
    }

    public static DeviceParameterClass deviceParameterClass() {
        return ServiceRegistry.type("float_core.device_parameter", DeviceParameterClass::new);
    }

    public static EntityType entityType() {
        // Unlike the ServiceRegistry.Type factories, this one passes a second constructor
        // argument, 0, after the name entity; timelineType does the same.
        return ServiceRegistry.type("float_core.entity", () -> new EntityType("entity", 0));
    }

    /** The parent class of the atom devices. */
    public static ObjectType atomClass() {
        // The common pattern from here on is a key of float_core. plus a suffix, and a factory
        // that builds a ServiceRegistry.Type with that same suffix, atom_class in both places
        // here.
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

    public static ClassType clip() {
        // Goes through classType, so its key is float_core.clip and its value is built as a
        // ClassType named clip.
        return classType("clip");
    }

    public static PropertyDefault clipHolder() {
        // Builds a ServiceRegistry.Type directly, while clip goes through classType; the two use
        // separate keys.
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

    /**
     * Declared to return ServiceRegistry.Type itself, while its neighbours with the same kind of
     * factory declare other types, such as PropertyDefault.
     */
    public static ServiceRegistry.Type getFileNameProviderClass() {
        return ServiceRegistry.type("float_core.file_name_provider_class", () -> new ServiceRegistry.Type("file_name_provider_class"));
    }

    public static DeviceChainContext deviceChainType() {
        return ServiceRegistry.type("float_core.device_chain", DeviceChainContext::new);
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
        // Shares the key float_core.selection_class with selectionClass, so both ask the registry
        // for the same entry under different declared return types.
        return classType("selection_class");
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
        // The factory makes an anonymous subclass of ValueType, with no overrides, named
        // bounce_options; bounceOptionsEntryType follows the same form under its own key.
        return ServiceRegistry.type("float_core.bounce_options", () -> new ValueType("bounce_options") {});
    }

    public static ValueType bounceOptionsEntryType() {
        return ServiceRegistry.type("float_core.bounce_options_entry", () -> new ValueType("bounce_options_entry") {});
    }

    public static ObjectType valueAtomClass() {
        return ServiceRegistry.type("float_core.value_atom_class", () -> new ServiceRegistry.Type("value_atom_class"));
    }

    public static ObjectType getDeviceLayerPropertiesBaseClass() {
        return ServiceRegistry.type("float_core.device_layer_properties_base_class", () -> new ServiceRegistry.Type("device_layer_properties_base_class"));
    }

    public static ObjectType atomType() {
        return ServiceRegistry.type("float_core.atom_type", () -> new ServiceRegistry.Type("atom_type"));
    }

    public static ObjectType mathAtoms() {
        return ServiceRegistry.type("float_core.math_atoms", () -> new ServiceRegistry.Type("math_atoms"));
    }

    public static ObjectType cueMarkerPropertiesSuperType() {
        return ServiceRegistry.type("float_core.cue_marker_properties_super_type", () -> new ServiceRegistry.Type("cue_marker_properties_super_type"));
    }

    public static ObjectType presetModel() {
        return ServiceRegistry.type("float_core.preset_model", () -> new ServiceRegistry.Type("preset_model"));
    }

    public static DeviceDefinition.Type notEngineDeviceType() {
        // Built as a DeviceDefinition.Type rather than a ServiceRegistry.Type; the key's suffix
        // and the name passed are both not_engine_device.
        return ServiceRegistry.type("float_core.not_engine_device", () -> new DeviceDefinition.Type("not_engine_device"));
    }

    public static PropertyDefault noteDestinationType() {
        return ServiceRegistry.type("float_core.note_destination", () -> new ServiceRegistry.Type("note_destination"));
    }

    public static TypeDescriptor noteExpressionTimeline() {
        return ServiceRegistry.type("float_core.note_expression_timeline", () -> new ServiceRegistry.Type("note_expression_timeline"));
    }

    /** The enumeration of the time formats. */
    public TimeFormatDevice timeFormat() {
        // An instance method, unlike most accessors here, though it reads nothing of the instance;
        // call it on getInstance() or any other FloatCore.
        return ServiceRegistry.type("float_core.time_format", TimeFormatDevice::new);
    }

    public static ObjectType integerValueAtomType() {
        return ServiceRegistry.type("float_core.integer_value_atom_type", () -> new ServiceRegistry.Type("integer_value_atom_type"));
    }

    public static ObjectType deviceType() {
        return ServiceRegistry.type("float_core.device", () -> new ServiceRegistry.Type("device"));
    }

    public static ObjectType getIntType() {
        // The keys of this accessor and getNumberType are float_core.int and float_core.number,
        // and their factories build types named just int and number.
        return ServiceRegistry.type("float_core.int", () -> new ServiceRegistry.Type("int"));
    }

    public static ObjectType getNumberType() {
        return ServiceRegistry.type("float_core.number", () -> new ServiceRegistry.Type("number"));
    }

    /** The type of the held values ("value"). */
    public static ObjectType getValueType() {
        return ServiceRegistry.type("float_core.value_type", () -> new ServiceRegistry.Type("value_type"));
    }

    /** The type of the objects whose events are adjusted by dragging (begin_adjust_events). */
    public static ObjectType getBeginAdjustType() {
        // The key float_core.adjust_context and the built name adjust_context both differ from the
        // method name, so search by the key string.
        return ServiceRegistry.type("float_core.adjust_context", () -> new ServiceRegistry.Type("adjust_context"));
    }

    /** The type of the objects with a key range (end_adjusting_key_range). */
    public static ObjectType getEndAdjustType() {
        // Built with KeyRangeSupport's constructor under float_core.key_range_support, not as a
        // ServiceRegistry.Type.
        return ServiceRegistry.type("float_core.key_range_support", KeyRangeSupport::new);
    }

    public static ClassType automatableParameterClass() {
        return classType("automatable_parameter_class");
    }

    /** The enum type of the button styles that edit boolean values. */
    public BooleanValueEditStyle getBooleanValueEditStyle() {
        // Also an instance method, like timeFormat, so it needs a FloatCore to be called on.
        return ServiceRegistry.type("float_core.boolean_value_edit_style", BooleanValueEditStyle::new);
    }

    public static ClassType playbackValueTargetClass() {
        return classType("playback_value_target_class");
    }

    public static DeviceBridgeClass deviceBridgeClass() {
        return ServiceRegistry.type("float_core.device_bridge", DeviceBridgeClass::new);
    }

    public static TimelineType timelineType() {
        // Like entityType, passes 0 after the name, here timeline.
        return ServiceRegistry.type("float_core.timeline", () -> new TimelineType("timeline", 0));
    }

    /** The type of the track selections that tracks are inserted next to. */
    public static ObjectType selectionType() {
        // Shares float_core.selection with getSelectionType, while selectionClass and
        // getSelectionClass share float_core.selection_class; the two pairs use distinct keys.
        return classType("selection");
    }

    /** The type of the projects, the targets that tracks are inserted into. */
    public static ObjectType projectType() {
        // The only factory here that is a static creation method, ProjectDocument.createType,
        // rather than a constructor or a lambda.
        return ServiceRegistry.type("float_core.project", ProjectDocument::createType);
    }

    public static ClassType clipModelClass() {
        // This accessor and the classType callers after it differ only in the bare name they pass.
        return classType("clip_model_class");
    }

    public static ClassType selectionClass() {
        return classType("selection_class");
    }

    public static ClassType arrangerModelClass() {
        return classType("arranger_model_class");
    }

    public static ClassType reversibleObjectClass() {
        return classType("reversible_object_class");
    }

    public static ClassType getHarmonySpaceClass() {
        return classType("harmony_space_class");
    }

    public static ClassType getClipSlotType() {
        return classType("clip_slot");
    }

    public static ClassType getSelectionType() {
        return classType("selection");
    }

    /** The class of the user logged in to the program's account, per machine. */
    public static ClassType loggedInUser() {
        return classType("logged_in_user");
    }

    private static ClassType classType(String name) {
        // The single place that adds the float_core. prefix for class types:
        // classType("clip_slot") asks for float_core.clip_slot, with a ClassType named clip_slot.
        // The bare name goes to the ClassType and the prefixed one to the registry.
        return ServiceRegistry.type("float_core." + name, () -> new ClassType(name));
    }

    /** The type of the core's settings objects. */
    public static ObjectType objectType() {
        // Like every accessor above it, this one can be called before or without getInstance,
        // since it never reads the shared instance.
        return ServiceRegistry.type("float_core.object", () -> new ServiceRegistry.Type("object"));
    }
}
