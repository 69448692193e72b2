/*
 * A horizontal Box. It is made through create or by subclasses, since its constructor is
 * protected.
 */
package unnamed;

/**
 * A box that lays its widgets out side by side.
 */
public class Row extends Box {
    protected Row() {
        super(com.drarovan.base.geom.Orientation.HORIZONTAL, 0);
    }

    public static Row create() {
        return new Row();
    }
}
