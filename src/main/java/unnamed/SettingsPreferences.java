/*
 * A preference group named "settings"; install passes a new instance with the store to the
 * two-argument install.
 */
package unnamed;

/** The general settings. */
public class SettingsPreferences extends PrefGroup {
    public SettingsPreferences() {
        super("settings");
    }

    public static void install(PrefStore store) {
        install(store, new SettingsPreferences());
    }
}
