/*
 * A preference group keyed automation_preferences, with no settings of its own.
 */
package unnamed;

/** The automation preferences, a group of the program's preferences. */
public class AutomationPreferences extends PrefGroup {
    public AutomationPreferences() {
        super("automation_preferences");
    }
}
