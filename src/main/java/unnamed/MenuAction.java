package unnamed;

/**
 * An action that picking a menu item runs.
 */
public interface MenuAction {
}
