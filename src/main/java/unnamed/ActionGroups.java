/*
 * Static holder of shared action group ids; the private constructor prevents instantiation.
 */
package unnamed;

/** The groups a view's actions are collected in. */
public final class ActionGroups {
    /** The file actions: open the containing folder, edit the file's metadata. */
    public static final ActionId FILE_ACTIONS = new ActionId("file_actions");

    private ActionGroups() {
    }
}
