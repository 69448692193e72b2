/*
 * A static name-to-class table that the core schema fills with register and everything else reads
 * through get. The named accessors are get with a fixed key, so each throws until its class is
 * registered; registering must happen before any of them is called.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The classes of the core schema, looked up by name. The schema registers each class when it is
 * built; asking for one that is not registered is an error.
 */
public final class CoreClasses {

    private static final Map<String, PropertyDefault> classes = new HashMap<>();

    private CoreClasses() {
    }

    public static void register(String name, PropertyDefault objectClass) {
        // A second register of the same name replaces the earlier class without warning.
        classes.put(name, objectClass);
    }

    public static PropertyDefault get(String name) {
        PropertyDefault objectClass = classes.get(name);
        if (objectClass == null) {
            // Fails with the missing name instead of handing back null, so a call made before
            // registration shows up where it happens.
            throw new IllegalStateException("core class not registered: " + name);
        }
        return objectClass;
    }

    public static PropertyDefault alternateDeleteOwnerClass() {
        return get("alternate_delete_owner");
    }

    public static PropertyDefault jokerLaneOwnerClass() {
        return get("joker_lane_owner");
    }

    public static PropertyDefault noteExpressionPreviewOwnerClass() {
        return get("note_expression_preview_owner");
    }

    public static PropertyDefault cueMarkerTimelineOwnerClass() {
        return get("cue_marker_timeline_owner");
    }

    public static PropertyDefault cueMarkerTimelineClass() {
        return get("cue_marker_timeline");
    }

    public static PropertyDefault arrangerNoteOccurrencePropertiesClass() {
        return get("arranger_note_occurrence_properties");
    }

    public static PropertyDefault nativeDevicePresetClass() {
        return get("native_device_preset");
    }
}
