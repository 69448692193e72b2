/*
 * Lets a button read, through getName, the label it shows for an action.
 */
package unnamed;

/** An action as a button shows it: under its name. */
public interface NamedAction {

    String getName();
}
