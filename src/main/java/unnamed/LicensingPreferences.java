/*
 * Registers the licensing preference group under its name.
 */
package unnamed;

/** The licensing preferences, a group of the program's preferences. */
public class LicensingPreferences extends PrefGroup {
    public LicensingPreferences() {
        super("licensing_preferences");
    }
}
