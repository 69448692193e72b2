package unnamed;

/**
 * What the actions of a menu work on, as the menu is built.
 */
public interface ActionContext {
}
