/*
 * Registers the grid layout object type under its name.
 */
package unnamed;

/** The object type of the grid layouts. */
public class LayoutDefinitions extends ServiceRegistry.Type {
    public LayoutDefinitions() {
        super("grid_layout_type");
    }
}
