/*
 * A preferences group whose name is grid_preferences.
 */
package unnamed;

/** The grid preferences, a group of the program's preferences. */
public class GridPreferences extends PrefGroup {
    public GridPreferences() {
        super("grid_preferences");
    }
}
