/*
 * Builds rows and columns of widgets. The factory methods pick the orientation, and the
 * constructor passes it to Box with 0 as the second argument. Padding and margins both work the
 * same way: the given Margins applies itself to this box.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A row or column of widgets. */
public class BoxLayout extends Box {
    protected BoxLayout(Orientation orientation) {
        super(orientation, 0);
    }

    public static BoxLayout horizontal() {
        return new BoxLayout(Orientation.HORIZONTAL);
    }

    public static BoxLayout vertical() {
        return new BoxLayout(Orientation.VERTICAL);
    }

    /** Insets the content by the margins. */
    public void setPadding(Margins padding) {
        padding.applyTo(this);
    }

    public void setMargins(Margins margins) {
        margins.applyTo(this);
    }
}
