/*
 * Factory for plain sliders; the orientation is accepted, but both orientations get the same
 * Slider.create result.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** Makes sliders. */
public final class Sliders {
    private Sliders() {
    }

    /** A slider of the orientation; sliders are laid out alike in either. */
    public static Slider create(Orientation orientation) {
        return Slider.create();
    }
}
