/*
 * Carries the object whose preferences changed and the name of the changed setting; only the
 * source has a getter.
 */
package unnamed;

/** Tells that a setting of a group of preferences changed. */
public class SettingsEvent {
    private final Object source;
    private final String setting;

    public SettingsEvent(Object source, String setting) {
        this.source = source;
        this.setting = setting;
    }

    public Object getSource() {
        return source;
    }
}
