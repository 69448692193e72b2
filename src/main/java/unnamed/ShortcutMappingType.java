/*
 * Style setting of the shortcut dialog whose value type is the plain shortcut type from
 * ShortcutTypes rather than the keyboard one; setup is an empty hook that a subclass may override.
 */
package unnamed;

/** The setting of a shortcut dialog that holds the shortcut being mapped. */
public class ShortcutMappingType extends StyleSetting {
    public ShortcutMappingType() {
        super("shortcut_value", 0, ReferenceStrength.SHARED, "shortcut_value", false, false);
    }

    /** Runs once the dialog type has added the setting. */
    protected void setup() {
    }

    @Override
    public ObjectType getValueType() {
        return ShortcutTypes.shortcut();
    }
}
