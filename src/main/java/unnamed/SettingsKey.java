/*
 * Wraps one final name. equals and hashCode are Object's, so two keys compare by identity, not by
 * name.
 */
package unnamed;

/** The name an editor's settings are kept under. */
public class SettingsKey {
    private final String name;

    public SettingsKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
