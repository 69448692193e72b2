package unnamed;

/**
 * Role of a colour change request: the colour value it sets.
 */
public interface SettingsValue {
}
