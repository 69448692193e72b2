/*
 * A Box fixed to vertical orientation, with 0 as its second base argument; create is the public
 * factory because the constructor is protected.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A column of views, one below the other. */
public class VerticalPanel extends Box {
    protected VerticalPanel() {
        super(Orientation.VERTICAL, 0);
    }

    public static VerticalPanel create() {
        return new VerticalPanel();
    }
}
