/*
 * Factory methods for a Box laid out along one axis. The unspaced forms pass a spacing of zero,
 * and the protected constructor leaves these methods as the way in.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A row or column of widgets. */
public class LinearLayout extends Box {
    protected LinearLayout(Orientation orientation, int spacing) {
        super(orientation, spacing);
    }

    public static LinearLayout horizontal() {
        return horizontalSpaced(0);
    }

    public static LinearLayout vertical() {
        return verticalSpaced(0);
    }

    public static LinearLayout horizontalSpaced(int spacing) {
        return new LinearLayout(Orientation.HORIZONTAL, spacing);
    }

    public static LinearLayout verticalSpaced(int spacing) {
        return new LinearLayout(Orientation.VERTICAL, spacing);
    }

    /**
     * Sets the preferred height; there is no separate fixed setting.
     */
    public void setFixedHeight(long height) {
        setPreferredHeight(height);
    }
}
