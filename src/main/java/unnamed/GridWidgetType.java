/*
 * Passes its name and id unchanged to the interactive widget type.
 */
package unnamed;

/** Descriptor of grid widgets. */
public class GridWidgetType extends InteractiveWidgetType {
    public GridWidgetType(String name, int id) {
        super(name, id);
    }
}
