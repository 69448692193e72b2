/*
 * A Box whose orientation is fixed at construction, with a factory for each orientation. The
 * second Box argument is always 0 here.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A box that stacks its components in a row or a column. */
public class UiStack extends Box implements UiContent {
    protected UiStack(Orientation orientation) {
        super(orientation, 0);
    }

    public static UiStack vertical() {
        return new UiStack(Orientation.VERTICAL);
    }

    public static UiStack horizontal() {
        return new UiStack(Orientation.HORIZONTAL);
    }
}
