/*
 * A single callback whose list is a raw List, so its element types go unchecked.
 */
package unnamed;

import java.util.List;

/**
 * Fills the action menu of a file list for the selection and the files it lists.
 */
public interface FileActionHandler {
    void handleAction(ActionMenu actionMenu, FileSelection fileSelection, List list, ActionContext actionContext);
}
