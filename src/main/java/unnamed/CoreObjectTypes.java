/*
 * Each method passes the registry a key under the "core_object_types." prefix and a constructor
 * reference, and returns what the registry gives for that key; the private constructor leaves only
 * these static methods.
 */
package unnamed;

/**
 * Object types of the core's editors and sources, handed out by name through the type registry.
 */
public class CoreObjectTypes {
    private CoreObjectTypes() {}

    public static ObjectType contentTimeSourceType() {
        return ServiceRegistry.type("core_object_types.content_time_source_type", ContentTimeSourceType::new);
    }

    public static IntRangeType intRangeType() {
        return ServiceRegistry.type("core_object_types.int_range_type", IntRangeType::new);
    }

    public static LauncherClipAutomationType launcherClipAutomationType() {
        return ServiceRegistry.type("core_object_types.launcher_clip_automation_type", LauncherClipAutomationType::new);
    }

    public static ObjectType warpMarkerEditorType() {
        return ServiceRegistry.type("core_object_types.warp_marker_editor_type", WarpMarkerEditorType::new);
    }
}
