/*
 * A preference group named "mixer_view_preferences", with no settings of its own here.
 */
package unnamed;

/** The mixer view preferences, a group of the program's preferences. */
public class MixerViewPreferences extends PrefGroup {
    public MixerViewPreferences() {
        super("mixer_view_preferences");
    }
}
