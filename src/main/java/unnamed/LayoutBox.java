/*
 * Makes rows and columns through static factories that all end in the protected constructor, and
 * builds a column that docks a panel at its top or bottom by putting a stretch on the other side
 * of it. The factories that take only a spacing all make rows. The docked panel is kept so that it
 * can be fetched later.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Side;

/** A row or column of widgets. */
public class LayoutBox extends Box {
    /**
     * Set only by create(panel, side); for the other factories it stays null.
     */
    private Widget bottomPanel;

    protected LayoutBox(Orientation orientation, int spacing) {
        super(orientation, spacing);
    }

    public static LayoutBox horizontal() {
        return horizontalWithSpacing(0);
    }

    public static LayoutBox vertical() {
        return verticalWithSpacing(0);
    }

    public static LayoutBox horizontalWithSpacing(int spacing) {
        return new LayoutBox(Orientation.HORIZONTAL, spacing);
    }

    public static LayoutBox verticalWithSpacing(int spacing) {
        return new LayoutBox(Orientation.VERTICAL, spacing);
    }

    public static LayoutBox createRow() {
        return horizontal();
    }

    public static LayoutBox createColumn() {
        return vertical();
    }

    public static LayoutBox create(int spacing) {
        // Both create(int) and withSpacing give a row, never a column.
        return horizontalWithSpacing(spacing);
    }

    public static LayoutBox withSpacing(int spacing) {
        return horizontalWithSpacing(spacing);
    }

    /**
     * The two widgets are added in the order they are given, so first comes before second along
     * the row.
     */
    public static LayoutBox withSpacing(int spacing, Widget first, Widget second) {
        LayoutBox box = withSpacing(spacing);
        box.add(first);
        box.add(second);
        return box;
    }

    /** A column with the panel docked at the given side (top or bottom) of the body. */
    public static LayoutBox create(Widget panel, Side side) {
        LayoutBox box = vertical();
        box.bottomPanel = panel;
        box.add(panel);
        // For BOTTOM, a blank widget with stretch 1 is put at index 0, ahead of the panel, which
        // pushes the panel to the far end of the column.
        if (side == Side.BOTTOM) {
            box.addChild(new Widget(), 0);
            box.getChild(0).setStretch(1f);
        } else {
            // For any other side, the stretch is added after the panel, so the panel stays at the
            // top.
            box.addStretch();
        }
        return box;
    }

    public Property<Boolean> getEnabledTarget() {
        return enabledProperty();
    }

    public Widget getBottomPanel() {
        return bottomPanel;
    }

    /** Makes this box take the free length of its parent. */
    public void expand() {
        setStretch(1f);
    }
}
