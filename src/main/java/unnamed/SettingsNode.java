package unnamed;

/** A node of a settings tree. */
public interface SettingsNode {
}
