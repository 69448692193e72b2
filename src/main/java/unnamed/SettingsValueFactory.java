package unnamed;

/**
 * Role of the colour request type: the type of settings values.
 */
public interface SettingsValueFactory {
}
