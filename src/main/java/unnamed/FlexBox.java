/*
 * Builds rows and columns through the row and column factories. The alignment setters turn an
 * Alignment into its factor, and setFlexibility maps onto stretch. Setting uniform widths
 * invalidates the box, so the next layout widens the children before the normal box layout runs.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A row or column whose children share the free space by their flexibility; with uniform widths
 * they are all as wide as the widest.
 */
public class FlexBox extends Box {
    private boolean uniformWidths;

    protected FlexBox(Orientation orientation) {
        super(orientation, 0);
    }

    public static FlexBox row() {
        return new FlexBox(Orientation.HORIZONTAL);
    }

    public static FlexBox column() {
        return new FlexBox(Orientation.VERTICAL);
    }

    public void add(Component child) {
        super.add(child);
    }

    public void setHorizontalAlignment(Alignment alignment) {
        setHorizontalAlignment(alignment.factor());
    }

    public void setVerticalAlignment(Alignment alignment) {
        setVerticalAlignment(alignment.factor());
    }

    public void setUniformWidths(boolean uniformWidths) {
        this.uniformWidths = uniformWidths;
        invalidate();
    }

    /** With uniform widths, each shown child is first given the width of the widest. */
    @Override
    public void layout() {
        if (uniformWidths) {
            // Only visible children decide the widest, but every child, hidden ones too, is given
            // that width. Example: preferred widths of 40, 90 and a hidden 200 all become 90.
            double widest = 0;
            for (Widget child : getChildren()) {
                if (child.isVisible()) {
                    widest = Math.max(widest, child.getPreferredSize().getWidth());
                }
            }
            for (Widget child : getChildren()) {
                // This overwrites each child's preferred width, and nothing here restores the
                // earlier widths when uniform widths is turned off.
                child.setPreferredWidth(widest);
            }
        }
        super.layout();
    }

    public void setFlexibility(float flexibility) {
        setStretch(flexibility);
    }
}
