package unnamed;

/** The type of a settings object. */
public interface SettingsType {
}
