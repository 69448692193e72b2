/*
 * A marker layout spec; GridLayout.setSpec switches to one column per item when it is given one.
 */
package unnamed;

/** The layout of a grid of the insert browser: one column for each of its items. */
public class GridSettings implements LayoutSpec {
    public static GridSettings create() {
        return new GridSettings();
    }
}
