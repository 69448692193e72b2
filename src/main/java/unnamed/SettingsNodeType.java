package unnamed;

/** The type of a settings node. */
public interface SettingsNodeType {
}
