package unnamed;

/**
 * The object that snap settings belong to; the settings check it when they are set up and when
 * they are disposed.
 */
public interface SettingsOwner {
}
