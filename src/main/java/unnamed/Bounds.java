/*
 * Adds nothing to DoubleRectangle but a constructor that passes position and size through.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;

/** A rectangle to draw in: its position and size. */
public class Bounds extends DoubleRectangle {
    public Bounds(double x, double y, double width, double height) {
        super(x, y, width, height);
    }
}
