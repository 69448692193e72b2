/*
 * Makes rows and columns of children as panels, through static factories, with a build call that
 * lays them out.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A panel that lays out its children in a row or column. */
public class LayoutPanel extends Panel {
    protected LayoutPanel(Orientation orientation, int gap) {
        super(orientation, gap);
    }

    public static LayoutPanel vertical() {
        return new LayoutPanel(Orientation.VERTICAL, 0);
    }

    public static LayoutPanel horizontal() {
        return new LayoutPanel(Orientation.HORIZONTAL, 0);
    }

    public static LayoutPanel createVertical() {
        return vertical();
    }

    /** A row with the given gap. */
    public static LayoutPanel create(int gap) {
        // Always a row; gap is the space between children.
        return new LayoutPanel(Orientation.HORIZONTAL, gap);
    }

    /** A column that takes the free length of its parent. */
    public static LayoutPanel createStretched() {
        LayoutPanel panel = vertical();
        // A stretch of 1 makes the column take its share of its parent's free length.
        panel.setStretch(1f);
        return panel;
    }

    public LayoutPanel build() {
        // Lays the panel out at once and returns it, so a chain of factory and setup calls can end
        // with build.
        layout();
        return this;
    }
}
