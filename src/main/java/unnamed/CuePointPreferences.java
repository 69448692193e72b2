/*
 * A preference group that passes the key "cue_point_preferences" to PrefGroup.
 */
package unnamed;

/** The cue point preferences, a group of the program's preferences. */
public class CuePointPreferences extends PrefGroup {
    public CuePointPreferences() {
        super("cue_point_preferences");
    }
}
