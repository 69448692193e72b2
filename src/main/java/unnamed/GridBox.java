/*
 * A vertical layout box with zero spacing between its rows, made through create.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** The rows of a section's grid, one below the other. */
public class GridBox extends LayoutBox {
    protected GridBox() {
        super(Orientation.VERTICAL, 0);
    }

    public static GridBox create() {
        return new GridBox();
    }
}
