/*
 * A Box along a chosen orientation, made only through its factories, with create giving a
 * horizontal one. setGrow passes its weight straight to setStretch.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A row or column of widgets. */
public class RowLayout extends Box {
    protected RowLayout(Orientation orientation) {
        super(orientation, 0);
    }

    public static RowLayout create() {
        return horizontal();
    }

    public static RowLayout horizontal() {
        return new RowLayout(Orientation.HORIZONTAL);
    }

    public static RowLayout vertical() {
        return new RowLayout(Orientation.VERTICAL);
    }

    public void setGrow(float weight) {
        setStretch(weight);
    }
}
