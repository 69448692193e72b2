/*
 * A vertical box for stacked widgets; create is the public factory, since the constructor is
 * protected.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** Widgets that show one value in several ways, stacked as one group. */
public class GroupWidget extends Box {
    protected GroupWidget() {
        super(Orientation.VERTICAL, 0);
    }

    public static GroupWidget create() {
        return new GroupWidget();
    }
}
