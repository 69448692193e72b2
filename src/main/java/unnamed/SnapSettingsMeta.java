/*
 * Defines the snap settings type. An instance initializer registers one strong reference and eight
 * properties by name, and createInstance makes SnapSettings objects. The typed accessors fetch
 * each member back by the same name. duplicate copies a settings object through the type's
 * copyObject.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/**
 * The type of the snap settings, with the keys their flags and grid values are recorded under.
 */
public class SnapSettingsMeta extends Mixer {
    {
        // The reference uses the type's own name, snap_settings, and is registered before the
        // properties.
        references(ReferenceStrength.STRONG, "snap_settings");
        properties("adaptive", "snap_to_objects", "snap_absolute", "snap_relative", "fixed_grid_order",
                "adaptive_grid_order", "effective_grid_order", "grid_subdivision_id");
    }

    public SnapSettingsMeta() {
        super("snap_settings", 0);
    }

    @Override
    protected Object createInstance() {
        return new SnapSettings();
    }

    /** A copy of the settings, made through their own type. */
    public StyleValue duplicate(StyleValue settings) {
        return copyObject(settings);
    }

    /**
     * Each accessor's name must match a name registered in the initializer above, or the lookup
     * finds no member.
     */
    public ParentRef snapSettingsField() { return member("snap_settings"); }
    public Property adaptiveField() { return member("adaptive"); }
    public Property snapToObjectsField() { return member("snap_to_objects"); }
    public Property snapAbsoluteField() { return member("snap_absolute"); }
    public Property snapRelativeField() { return member("snap_relative"); }
    public Property fixedGridOrderField() { return member("fixed_grid_order"); }
    public Property adaptiveGridOrderField() { return member("adaptive_grid_order"); }
    public Property effectiveGridOrderField() { return member("effective_grid_order"); }
    public Property gridSubdivisionIdField() { return member("grid_subdivision_id"); }
}
