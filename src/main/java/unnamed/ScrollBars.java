/*
 * Holds only a factory method for scroll bars; the private constructor keeps it from being
 * instantiated.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** Makes the scroll bars of the views. */
public final class ScrollBars {
    private ScrollBars() {
    }

    public static ScrollBar create(Orientation orientation) {
        return new ScrollBar(orientation);
    }
}
