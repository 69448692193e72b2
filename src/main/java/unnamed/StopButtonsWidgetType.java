/*
 * Passes its name and id unchanged to LauncherLayoutType.
 */
package unnamed;

/** The type of the arranger's stop-buttons layout widgets. */
public class StopButtonsWidgetType extends LauncherLayoutType {

    public StopButtonsWidgetType(String name, int id) {
        super(name, id);
    }
}
