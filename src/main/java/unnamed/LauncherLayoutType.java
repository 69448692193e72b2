/*
 * Passes a name and id to the group layout widget type.
 */
package unnamed;

/** The type of the arranger's launcher layout widgets. */
public class LauncherLayoutType extends GroupLayoutWidgetType {

    /**
     * The name and id are kept by the parent type.
     */
    public LauncherLayoutType(String name, int id) {
        super(name, id);
    }
}
