/*
 * Factory methods for the three kinds of box. create() gives a vertical column with no spacing.
 * create(int) gives a horizontal row with the given spacing. empty() builds the same column as
 * create().
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A box of widgets that a panel fills: a column, or a row with spacing, or an empty slot whose
 * content is set later.
 */
public class Container extends Frame {

    /**
     * For subclasses; it keeps Frame's own orientation and spacing.
     */
    protected Container() {
    }

    protected Container(Orientation orientation, double spacing) {
        super(orientation, spacing);
    }

    public static Container create() {
        return new Container(Orientation.VERTICAL, 0);
    }

    public static Container create(int spacing) {
        return new Container(Orientation.HORIZONTAL, spacing);
    }

    public static Container empty() {
        return new Container(Orientation.VERTICAL, 0);
    }
}
