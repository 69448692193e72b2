/*
 * Sets up rows and columns of widgets as panels with an orientation and spacing, through static
 * factories and one shared default instance.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A row or column of widgets. */
public class Layout extends Panel implements com.drarovan.ramona.core.StyleLayout {
    /**
     * One shared instance, so every caller of getDefault gets the same object, and a change made
     * through it affects them all.
     */
    private static final Layout DEFAULT = new Layout();

    public Layout() {
    }

    protected Layout(Orientation orientation, int spacing) {
        super(orientation, spacing);
    }

    protected Layout(Orientation orientation, double spacing) {
        super(orientation, spacing);
    }

    public static Layout getDefault() {
        return DEFAULT;
    }

    public static Layout row() {
        // row and column both give a spacing of 0, so spacedRow(0) makes the same kind of layout
        // as row.
        return spacedRow(0);
    }

    public static Layout column() {
        return spacedColumn(0);
    }

    public static Layout spacedRow(int spacing) {
        return new Layout(Orientation.HORIZONTAL, spacing);
    }

    public static Layout spacedColumn(int spacing) {
        return new Layout(Orientation.VERTICAL, spacing);
    }

    /** Lays out the target's children along this layout's orientation and spacing. */
    protected void arrange(Widget target) {
        // The target does the actual layout, using only this layout's orientation and child
        // spacing.
        target.arrange(getOrientation(), getChildSpacing());
    }

    public void setupLayout() {
        setUp();
    }

    public void setGrowFactor(float weight) {
        // The weight becomes the stretch that this layout takes from the free length of its
        // parent.
        setStretch(weight);
    }
}
