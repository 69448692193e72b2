/*
 * A horizontal box with spacing 2; initialize and setUp both just run layout.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A row of tool buttons. */
public class Toolbar extends Box {
    public Toolbar() {
        super(Orientation.HORIZONTAL, 2);
    }

    public void initialize() {
        layout();
    }

    public void setUp() {
        initialize();
    }
}
