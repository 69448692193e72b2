/*
 * Keeps every registered type in one static map keyed by name. Each getter calls type or defined
 * with a fixed key and a maker, so the maker runs at most once per key and later calls return the
 * same object. Types are also attached to a type system in three phases: before install nothing is
 * attached, install attaches everything registered so far, and after install each new type is
 * attached as soon as it is made. All map access goes through synchronized static methods, so
 * concurrent getters for one key still yield a single object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The registry of the program's types: every getter hands out one type, made the first time it is
 * asked for and kept under its name, so the same name always gives the same type. The other type
 * registries (FloatCore, ContextRegistry, GlobalContext, TypeRegistry, ...) keep theirs here too.
 */
public class ServiceRegistry {
    /** The schema of the core types, the root schema; it also holds the types named with no schema. */
    public static final String CORE_SCHEMA = "float_core";

    /**
     * Insertion order is kept, so install attaches the types already made in the order they were
     * first requested.
     */
    private static final Map<String, Object> types = new LinkedHashMap<>();
    /**
     * Schemas by name; filled only by schema, which adds each new schema to the type system
     * exactly once.
     */
    private static final Map<String, Schema> schemas = new HashMap<>();
    /**
     * Null until install; while it is null, join does nothing, so types made early wait for
     * install to attach them.
     */
    private static TypeSystem typeSystem;

    /**
     * Private: the class holds only static state and is never instantiated.
     */
    private ServiceRegistry() {}

    /**
     * Joins the registries' types to the type system, so that documents find them: the part of a
     * type's name before the first '.' names its schema, made and added on first use. The types made
     * so far join now, the others as they are made. The core schema registers its classes in
     * CoreClasses.
     */
    public static synchronized void install(TypeSystem system) {
        // Only the first install takes effect; later calls return at once and keep the first type
        // system.
        if (typeSystem != null) {
            return;
        }
        // Set before any schema is made, because schema adds each new schema to this type system
        // and join tests it for null.
        typeSystem = system;
        TypeSystem.installed = system;
        // The core schema is created up front, so it exists even if no core type is registered.
        schema(CORE_SCHEMA);
        // Only three of the seven names below have a maker; Map.get returns null for the other
        // four, so those become abstract types.
        Map<String, Supplier<DocumentObject>> owners = Map.of("alternate_delete_owner", AlternateDeleteOwner::new,
                "joker_lane_owner", JokerLaneOwner::new, "cue_marker_timeline_owner", CueMarkerTimelineOwner::new);
        for (String name : new String[] {"alternate_delete_owner", "joker_lane_owner", "note_expression_preview_owner",
                "cue_marker_timeline_owner", "cue_marker_timeline", "arranger_note_occurrence_properties",
                "native_device_preset"}) {
            // Each name is registered with the core schema as a prefix, for example
            // float_core.joker_lane_owner. Because typeSystem is already set, a type made here
            // joins the core schema at once. If the key was registered earlier, the existing
            // object goes to CoreClasses and this maker is ignored.
            CoreClasses.register(name, type(CORE_SCHEMA + '.' + name, () -> new Type(name, owners.get(name))));
        }
        // Loops over a snapshot of the entries, so the map can grow during joining without
        // disturbing the iteration; join skips any type whose schema is already set.
        for (Map.Entry<String, Object> type : new ArrayList<>(types.entrySet())) {
            join(type.getKey(), type.getValue());
        }
    }

    /**
     * Returns the schema for a name, making it and adding it to the type system on first use; the
     * first lookup of float_core makes it, and the second returns the same schema. It needs
     * typeSystem set, which install and join ensure.
     */
    private static Schema schema(String name) {
        Schema schema = schemas.get(name);
        if (schema == null) {
            schema = new Schema(name);
            schemas.put(name, schema);
            typeSystem.addSchema(schema);
        }
        return schema;
    }

    private static void join(String name, Object type) {
        // Only object types without a schema are attached; registered objects that are not
        // ObjectTypes stay in the map but never join a schema.
        if (typeSystem != null && type instanceof ObjectType && ((ObjectType) type).getSchema() == null) {
            int dot = name.indexOf('.');
            // The schema is the part of the key before the first dot, or the core schema when
            // there is no dot: float_core.native_device_preset and boolean_type both go to
            // float_core.
            schema(dot < 0 ? CORE_SCHEMA : name.substring(0, dot)).addType((ObjectType) type);
        }
    }

    /**
     * Returns the type registered under name, making it with make on first use. A type made while
     * another is being made (a super type, say) is registered as well.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T type(String name, Supplier<T> make) {
        // On a hit, the stored object is returned without calling make.
        Object type = types.get(name);
        if (type == null) {
            // make runs while this thread holds the class lock. The lock is reentrant, so make may
            // itself call type for other keys, such as a super type, and those are registered
            // first.
            type = make.get();
            // putIfAbsent covers make having registered this same key itself; the earlier object
            // then wins, and the newly made one is dropped and not joined.
            Object other = types.putIfAbsent(name, type);
            if (other != null) {
                type = other;
            } else {
                join(name, type);
            }
        }
        // Unchecked cast: asking for a key with a different class than it was made with throws
        // ClassCastException where the result is used.
        return (T) type;
    }

    /** Like type, but the type is defined (see WidgetType.define) before it is registered. */
    private static <T extends WidgetType> T defined(String name, Supplier<T> make) {
        // define runs inside the maker, before registration, so the registry never hands out an
        // undefined type. If define throws, nothing is registered and the next call tries again.
        return type(name, () -> {
            T type = make.get();
            type.define();
            return type;
        });
    }

    /** The type registered under name, or null. */
    public static synchronized Object find(String name) {
        // Never makes a type; a key not yet requested gives null even if a getter exists for it.
        return types.get(name);
    }

    /**
     * A named type that no class of its own describes: an abstract object type that stands in
     * each role a registry hands it out in. Given what makes its objects, it is concrete, and makes
     * them as a generated class's createContext does.
     */
    public static class Type extends HostContext implements PropertyDefault, TypeDescriptor, DataType, NodeType,
            PropertyType, ParameterDescriptor, ModelType {
        /**
         * Maker of this type's objects. Null makes the type abstract and leaves newInstance and
         * createContext to the base class.
         */
        private final Supplier<? extends com.drarovan.ramona.core.ChangeContext> make;

        public Type(String name) {
            this(name, null);
        }

        public Type(String name, Supplier<? extends com.drarovan.ramona.core.ChangeContext> make) {
            super(name, 0);
            this.make = make;
        }

        @Override
        public boolean isAbstract() {
            return make == null;
        }

        @Override
        public com.drarovan.ramona.core.ChangeContext newInstance() {
            // With a maker, newInstance goes straight to createContext, so each call asks the
            // maker again; a constructor reference such as ClipHeaderSettings::new yields a new
            // object every time.
            return make == null ? super.newInstance() : createContext();
        }

        @Override
        protected com.drarovan.ramona.core.ChangeContext createContext() {
            return make == null ? super.createContext() : make.get();
        }

        /** The type of the references to objects of this type. */
        public Type getReferenceType() {
            // The reference type is its own registry entry, keyed by the simple name plus
            // _reference, so every caller gets the same abstract type. A type whose simple name is
            // layers gives layers_reference, which has no dot and so joins the core schema.
            String name = getSimpleName() + "_reference";
            return type(name, () -> new Type(name));
        }
    }

    public static FloatActivationDialog getActivationDialogClass() {
        // Getters like this one pass a class's constructor as the maker, so the object is made
        // once and cached under the key.
        return type("float_activation_dialog", FloatActivationDialog::new);
    }

    public static TypeDescriptor activationCommandType() {
        // An anonymous subclass of Type whose initializer adds the two activation commands as
        // members; because the maker runs once per key, they are added only once.
        return type("activation_command_type", () -> new Type("activation_command_type") {
            {
                // The commands that run on the activation panel.
                addMember(new ContinueCommand());
                addMember(new NavigateBackCommand());
            }
        });
    }

    /** The type of the clips, whose value context the commands that take clips declare their arguments with. */
    public static ClassType getClipTypes() {
        // Delegates to FloatCore.clip() instead of calling type with a key of its own.
        return FloatCore.clip();
    }

    /** The type of the yes-or-no results of the commands. */
    public static ObjectType getBooleanType() {
        // An abstract Type with no maker: it can be registered, joined and referenced, but
        // newInstance falls back to the base class.
        return type("boolean_type", () -> new Type("boolean_type"));
    }

    public static DataType getLoginPageType() {
        return type("login_page", () -> new Type("login_page"));
    }

    public static DataType pluginExceptionListType() {
        return type("plugin_exception_list", () -> new Type("plugin_exception_list"));
    }

    /** The type of the plugin exceptions list views; defined when made, so its list property exists. */
    public static PluginExceptionsListWidget pluginExceptionsListWidget() {
        return defined("plugin_exceptions_list_widget", PluginExceptionsListWidget::new);
    }

    /** The type of the plugin management page of the preferences. */
    public static PluginManagementPreferencesWidget pluginManagementPreferencesWidget() {
        return defined("plugin_management_preferences_widget", PluginManagementPreferencesWidget::new);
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
        // Registered under metadata_info_panel_widget, while the widget itself is named
        // metadata_info_panel with id 0; find and join go by the key.
        return type("metadata_info_panel_widget", () -> new Widget("metadata_info_panel", 0));
    }

    public static PropertyDefault getMeterToggleWidgetClass() {
        return type("meter_toggle_widget_class", () -> new Type("meter_toggle_widget_class"));
    }

    public static ObjectType getNoteVelocitySequenceWidget() {
        // Uses defined rather than type, so the widget is defined once before any caller receives
        // it.
        return defined("note_velocity_sequence_widget", NoteVelocitySequenceWidget::new);
    }

    public static PropertyDefault getPropertyDefault() {
        return type("property_default", () -> new Type("property_default"));
    }

    public static PropertyDefault hideClipHeadersOwnerClass() {
        // A concrete Type whose maker builds ClipHeaderSettings, so each newInstance returns a new
        // one.
        return type("hide_clip_headers_owner_class",
                () -> new Type("hide_clip_headers_owner_class", ClipHeaderSettings::new));
    }

    public static PropertyDefault tagsFieldWidgets() {
        return type("tags_field_widgets", () -> new Type("tags_field_widgets"));
    }

    public static ObjectType detailAutomationControlSuperType() {
        return type("detail_automation_control_super_type", () -> new Type("detail_automation_control_super_type"));
    }

    public static ObjectType headerTrackGapSuperType() {
        return type("header_track_gap_super_type", () -> new Type("header_track_gap_super_type"));
    }

    /** The type of the track gap rows; defined when made, so its super type is known. */
    public static HeaderTrackGapWidget headerTrackGapWidget() {
        return defined("header_track_gap_widget", HeaderTrackGapWidget::new);
    }

    /** The type of the automation detail panels; defined when made, so its super type and sequence are set. */
    public static DetailAutomationControlWidget detailAutomationControlWidget() {
        return defined("detail_automation_control_widget", DetailAutomationControlWidget::new);
    }

    public static OnsetSequenceWidget getOnsetSequenceWidget() {
        return defined("onset_sequence_widget", OnsetSequenceWidget::new);
    }

    public static ObjectType getOnsetSequenceParent() {
        return type("onset_sequence_parent", () -> new Type("onset_sequence_parent"));
    }

    public static ObjectType getEditDeviceType() {
        return type("edit_device", () -> new Type("edit_device"));
    }

    public static ObjectType getInsertActionType() {
        return type("insert_action", () -> new Type("insert_action"));
    }

    public static ObjectType layersType() {
        return type("layers", () -> new Type("layers"));
    }

    public static ObjectType chainInputOwnerType() {
        return type("chain_input_owner", () -> new Type("chain_input_owner"));
    }

    public static ObjectType pluginDeviceContentsType() {
        // Concrete like hide_clip_headers_owner_class, with PluginContext as the maker of its
        // objects.
        return type("plugin_device_contents",
                () -> new Type("plugin_device_contents", com.drarovan.flt.document.core.master.device.PluginContext::new));
    }

    public static ObjectType getNoteVelocitySequenceParent() {
        return type("note_velocity_sequence_parent", () -> new Type("note_velocity_sequence_parent"));
    }

    public static PropertyDefault getLayerControlWidgetClass() {
        return type("layer_control_widget_class", () -> new Type("layer_control_widget_class"));
    }

    public static PropertyDefault getColumnBrowserService() {
        return type("column_browser_service", () -> new Type("column_browser_service"));
    }

    public static PropertyDefault getResultsModelService() {
        return type("results_model_service", () -> new Type("results_model_service"));
    }

    public static PropertyDefault deviceSearchDefinition() {
        return type("device_search_definition", () -> new Type("device_search_definition"));
    }

    /** The insert browser's dialog, one for the program, that each insert browser panel shows in. */
    public static PopupBrowserInsertDialogWidget getInsertDialog() {
        return defined("popup_browser_insert_dialog_widget", PopupBrowserInsertDialogWidget::new);
    }

    public static DeviceSearchLibrary deviceSearchLibrary() {
        // The key does not follow the method name; other code that wants this same object must ask
        // for device_search_session_widget.
        return defined("device_search_session_widget", DeviceSearchLibrary::new);
    }

    public static PropertyDefault deviceColumnSearchDefinition() {
        return type("device_column_search_definition", () -> new Type("device_column_search_definition"));
    }

    public static DeviceColumnSearchLibrary deviceColumnSearchLibrary() {
        return defined("device_column_based_search_session_widget", DeviceColumnSearchLibrary::new);
    }

    public static ObjectType trackParentType() {
        return type("track_parent_type", () -> new Type("track_parent_type"));
    }

    public static ObjectType trackOrGroupParentType() {
        return type("track_or_group_parent_type", () -> new Type("track_or_group_parent_type"));
    }

    public static ObjectType trackIoSectionParentType() {
        return type("track_io_section_parent_type", () -> new Type("track_io_section_parent_type"));
    }

    public static ObjectType groupHeaderSuperType() {
        return type("group_header_super_type", () -> new Type("group_header_super_type"));
    }

    public static ObjectType trackHeaderOverviewSuperType() {
        return type("track_header_overview_super_type", () -> new Type("track_header_overview_super_type"));
    }

    public static ObjectType getMixerChainWidgetSuperClass() {
        return type("mixer_chain_widget_super_class", () -> new Type("mixer_chain_widget_super_class"));
    }

    public static ObjectType getMixerChainMixerWidgetSuperClass() {
        return type("mixer_chain_mixer_widget_super_class", () -> new Type("mixer_chain_mixer_widget_super_class"));
    }

    public static DocumentService documentService() {
        return type("document_service", DocumentService::new);
    }

    /** The super type of the arranger's group layout widgets. */
    public static WidgetType groupLayoutSuperType() {
        // A plain WidgetType with id 0, registered without being defined, unlike the arranger
        // types made through defined.
        return type("group_layout_widget", () -> new WidgetType("group_layout_widget", 0));
    }

    public static TrackGroupLayoutWidgetType trackGroupLayoutType() {
        return defined("arranger_track_group_layout_widget", TrackGroupLayoutWidgetType::new);
    }

    public static TrackGroupStopButtonsWidgetType trackGroupStopButtonsType() {
        return defined("arranger_track_group_stop_buttons_widget", TrackGroupStopButtonsWidgetType::new);
    }

    /** The super type of the arranger's stop buttons widgets. */
    public static WidgetType stopButtonsSuperType() {
        return type("stop_buttons_widget", () -> new WidgetType("stop_buttons_widget", 0));
    }

    public static ObjectType atomMatrices() {
        return type("atom_matrices", () -> new Type("atom_matrices"));
    }

    public static ObjectType vstWidgets() {
        return type("vst_widgets", () -> new Type("vst_widgets"));
    }

    /** The type of the plug-in metadata views; defined when made, so it is bound to the VST widgets. */
    public static VstPluginMetadataWidget pluginWidgets() {
        return defined("vst_plugin_metadata_widget", VstPluginMetadataWidget::new);
    }

    /** The type of the audio device configuration editors; defined when made, so its configuration property exists. */
    public static AudioDeviceConfigurationWidget getAudioDeviceConfigurationWidget() {
        return defined("audio_device_configuration_widget", AudioDeviceConfigurationWidget::new);
    }

    public static BrowserConfigurationWidget browserConfigurationWidget() {
        return type("browser_configuration_widget", BrowserConfigurationWidget::new);
    }

    public static MixerChainWidget mixerChainWidget() {
        return type("mixer_nested_device_chain_widget", MixerChainWidget::new);
    }

    public static MixerChainMixerWidget getMixerChainMixerWidget() {
        return type("mixer_nested_device_chain_mixer_widget", MixerChainMixerWidget::new);
    }

    /**
     * The key, not the method name, decides identity: this returns whatever is registered under
     * mixer_empty_nested_device_chain_widget.
     */
    public static EmptyNestedDeviceChainWidget getMatrixSlotType() {
        return type("mixer_empty_nested_device_chain_widget", EmptyNestedDeviceChainWidget::new);
    }

    public static TrackGroupHeaderWidgetType trackGroupHeaderType() {
        return type("arranger_track_group_header_widget", TrackGroupHeaderWidgetType::new);
    }

    public static TrackIoSectionWidgetType trackIoSectionWidgetType() {
        return type("arranger_track_io_section_widget", TrackIoSectionWidgetType::new);
    }

    public static ArrangerTrackIoWidgetType arrangerTrackIoWidgetType() {
        return type("arranger_track_io_widget", ArrangerTrackIoWidgetType::new);
    }

    public static MixerDevicesWidget getMixerDevicesType() {
        return type("mixer_devices_widget", MixerDevicesWidget::new);
    }

    public static AutomationLanesWidgetType automationLanesWidgetType() {
        return type("automation_lanes_widget", AutomationLanesWidgetType::new);
    }

    public static ArrangerTrackHeaderOverviewWidget arrangerTrackHeaderOverviewWidget() {
        return type("arranger_track_header_overview_widget", ArrangerTrackHeaderOverviewWidget::new);
    }

    /** The type of the package rows; defined when made, so its package property exists. */
    public static AvailablePackageWidget availablePackageWidget() {
        return defined("available_package_widget", AvailablePackageWidget::new);
    }

    /** The type of the package detail views; defined when made, so its package property exists. */
    public static AvailablePackageDetailedInfoWidget availablePackageDetailedInfoWidget() {
        return defined("available_package_detailed_info_widget", AvailablePackageDetailedInfoWidget::new);
    }

    public static MultisampleMetadataWidget getMultisampleMetadataWidget() {
        return type("drarovan_multisample_metadata_widget", MultisampleMetadataWidget::new);
    }

    public static SongPropertiesWidget getSongPropertiesWidget() {
        return type("song_properties_widget", SongPropertiesWidget::new);
    }

    public static AudioFileMetadataWidget getAudioFileMetadataWidget() {
        return type("audio_file_metadata_widget", AudioFileMetadataWidget::new);
    }

    public static ObjectType getDeviceChainWidgetType() {
        return type("device_chain_widget", () -> new Type("device_chain_widget"));
    }

    public static FileBrowserResultsWidget getResultsService() {
        return type("file_browser_results_widget", FileBrowserResultsWidget::new);
    }

    /** The parent type of the matrix slot grid widgets. */
    public static ObjectType matrixSlotGridParentType() {
        return type("matrix_slot_grid_parent", () -> new Type("matrix_slot_grid_parent"));
    }

    public static MatrixSlotGridWidgetType matrixSlotGridWidgetType() {
        return type("arranger_matrix_slot_grid_widget", MatrixSlotGridWidgetType::new);
    }

    /** The super type of the channel panels, such as the mixer meter widget. */
    public static ObjectType channelPanelType() {
        return type("channel_panel", () -> new Type("channel_panel"));
    }

    public static MixerMeterWidget mixerMeterWidget() {
        return type("mixer_meter_widget", MixerMeterWidget::new);
    }

    public static MixerMetersWidget mixerMetersWidget() {
        return type("mixer_meters_widget", MixerMetersWidget::new);
    }

    public static MixerIoWidget mixerIoWidget() {
        return type("mixer_io_widget", MixerIoWidget::new);
    }

    public static EmptyPanelAreaWidget emptyPanelAreaWidget() {
        return type("mixer_empty_panel_area_widget", EmptyPanelAreaWidget::new);
    }

    /** The super type of the device chain's panels, such as the mixer's io and meters widgets. */
    public static ObjectType deviceChainPanelType() {
        return type("device_chain_panel", () -> new Type("device_chain_panel"));
    }

    public static TrackInspectorDefinition getTrackInspectorDefinition() {
        return type("track_inspector", TrackInspectorDefinition::new);
    }

    public static MixerTrackGroupBaseType mixerTrackGroupBaseType() {
        // The key and the name given to the constructor are the same string; find and join go by
        // the key, not by that name.
        return type("mixer_track_group_base", () -> new MixerTrackGroupBaseType("mixer_track_group_base", 0));
    }

    public static MixerTrackGroupWidget mixerTrackGroupWidget() {
        // The key comes from the widget class's WIDGET_ID constant, so the class and the registry
        // share one name.
        return defined(MixerTrackGroupWidget.WIDGET_ID, MixerTrackGroupWidget::new);
    }

    public static MixerTrackDevicesBaseType mixerTrackDevicesBaseType() {
        return type("mixer_track_devices_base", () -> new MixerTrackDevicesBaseType("mixer_track_devices_base", 0));
    }

    public static MixerTrackDevicesWidget mixerTrackDevicesWidget() {
        return defined(MixerTrackDevicesWidget.WIDGET_ID, MixerTrackDevicesWidget::new);
    }

    public static MixerTrackHeaderBaseType mixerTrackHeaderBaseType() {
        return type("mixer_track_header_base", () -> new MixerTrackHeaderBaseType("mixer_track_header_base", 0));
    }

    public static MixerTrackHeaderWidget mixerTrackHeaderWidget() {
        return defined(MixerTrackHeaderWidget.WIDGET_ID, MixerTrackHeaderWidget::new);
    }

    public static PreferencesPageType preferencesPageType() {
        return type("preferences_page_type", PreferencesPageType::new);
    }

    /** The widget type of the limitations views; defined when made, so its limitation state field exists. */
    public static LimitationStateWidget limitationWidgets() {
        return defined("limitation_state_widget", LimitationStateWidget::new);
    }

    public static FloatPreferencesWidget getPreferencesWidgetFactory() {
        return type("float_preferences_widget", FloatPreferencesWidget::new);
    }

    /** The type of the controller settings panels; defined when made, so its behaviour template exists. */
    public static FloatControllerSettingsWidget controllerSettingsWidget() {
        return defined("float_controller_settings_widget", FloatControllerSettingsWidget::new);
    }

    public static NodeWidgetClass nodeWidgetClass() {
        return type("node_widget_class", NodeWidgetClass::new);
    }

    public static SceneNodeClass sceneNodeClass() {
        return type("scene_node_class", SceneNodeClass::new);
    }

    public static TrackNodeClass trackNodeClass() {
        return type("track_node_class", TrackNodeClass::new);
    }

    public static LibraryPanelWidget getLibraryPanelService() {
        return type("library_panel_widget", LibraryPanelWidget::new);
    }

    /** The type of the timeline contexts, the owner of the get_value_type function. */
    public static ValueTypeSupport getValueObjectType() {
        // The first call makes the ValueTypeSupport, and every later call returns that same
        // object.
        return type("value_type_support", ValueTypeSupport::new);
    }
}
