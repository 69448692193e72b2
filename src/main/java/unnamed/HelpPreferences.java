/*
 * A preference group built with the key "help_preferences".
 */
package unnamed;

/** The help preferences, a group of the program's preferences. */
public class HelpPreferences extends PrefGroup {
    public HelpPreferences() {
        super("help_preferences");
    }
}
