/*
 * Instances hand out value types through their own implementations, while the static methods
 * obtain the object types from ServiceRegistry.type. Each static call passes a key and a factory
 * that can make the type. The key is always "types." followed by the type's name. Where a type has
 * a definitions class, the factory is that class's constructor. Otherwise it is a plain
 * ServiceRegistry.Type built with the bare name. Callers never build these types themselves; they
 * ask for them here by method.
 */
package unnamed;

/**
 * A registry of the program's value and structure types (CoreTypeRegistry is the core's). Its
 * static methods hand out the object types of the core's models by name.
 */
public interface TypeRegistry {
    /**
     * Each instance method returns one value type. The interface only names them, so every
     * implementation must supply all of them.
     */
    ValueType binaryType();

    ValueType dateType();

    ValueType durationType();

    ValueType beatTimeType();

    ValueType timeType();

    ValueType colorType();

    ValueType stringType();

    ValueType doubleType();

    ValueType curveType();

    ValueType exponentialScaleType();

    ValueType logarithmicScaleType();

    ValueType linearScaleType();

    ValueType velocityType();

    ValueType pitchType();

    ValueType frequencyType();

    ValueType gainType();

    ValueType panType();

    ValueType timeSignatureType();

    ValueType tempoType();

    ValueType musicalKeyType();

    ValueType noteType();

    ValueType identifierType();

    ValueType pathType();

    ValueType choiceType();

    ValueType floatType();

    ValueType longType();

    ValueType integerType();

    ValueType booleanType();

    ValueType launcherClipBehaviorType();

    ValueType sourceDevicesType();

    /**
     * Types with no class of their own are made as a ServiceRegistry.Type. Keep the name passed to
     * it equal to the key without the "types." prefix, as every method here does.
     */
    static ObjectType deviceChainType() {
        return ServiceRegistry.type("types.device_chain_type", () -> new ServiceRegistry.Type("device_chain_type"));
    }

    static ObjectType gridLayoutType() {
        // Types with their own definitions class are made by that class's no-argument constructor,
        // passed as the factory.
        return ServiceRegistry.type("types.grid_layout_type", LayoutDefinitions::new);
    }

    static ObjectType groupMemberType() {
        return ServiceRegistry.type("types.group_member_type", GroupDefinitions::new);
    }

    static ObjectType insertTargetType() {
        return ServiceRegistry.type("types.insert_target_type", () -> new ServiceRegistry.Type("insert_target_type"));
    }

    static ObjectType deviceType() {
        return ServiceRegistry.type("types.device_type", () -> new ServiceRegistry.Type("device_type"));
    }

    static ObjectType hardwareNoteSourceType() {
        return ServiceRegistry.type("types.hardware_note_source_type", () -> new ServiceRegistry.Type("hardware_note_source_type"));
    }

    static ObjectType launchableType() {
        return ServiceRegistry.type("types.launchable_type", LaunchDefinitions::new);
    }

    static ObjectType mixerChannelType() {
        return ServiceRegistry.type("types.mixer_channel_type", () -> new ServiceRegistry.Type("mixer_channel_type"));
    }

    static ObjectType muteHolderType() {
        return ServiceRegistry.type("types.mute_holder_type", MuteDefinitions::new);
    }

    static ObjectType muteStateType() {
        return ServiceRegistry.type("types.mute_state_type", () -> new ServiceRegistry.Type("mute_state_type"));
    }

    /**
     * ServiceRegistry.type's result takes the factory's type here, so callers get a
     * PreferencesBaseType rather than a plain ObjectType.
     */
    static PreferencesBaseType preferencesBaseType() {
        return ServiceRegistry.type("types.preferences_base_type", PreferencesBaseType::new);
    }

    static ObjectType slotType() {
        return ServiceRegistry.type("types.slot_type", () -> new ServiceRegistry.Type("slot_type"));
    }

    static ObjectType targetReferenceType() {
        return ServiceRegistry.type("types.target_reference_type", () -> new ServiceRegistry.Type("target_reference_type"));
    }

    static ObjectType trackGroupViewType() {
        return ServiceRegistry.type("types.track_group_view_type", TrackGroupDefinitions::new);
    }

    static ObjectType velocityRangeType() {
        return ServiceRegistry.type("types.velocity_range_type", VelocityDefinitions::new);
    }
}
