/*
 * Widget that remembers the side it was made for; create builds one around a single content
 * widget, and the static bindWidth copies a width into a long property.
 */
package unnamed;

import com.drarovan.base.geom.Side;

/** A panel that stands at one side of an editor, such as its overlay at the right. */
public class SidePanel extends Widget {
    private final Side side;

    protected SidePanel(Side side) {
        this.side = side;
    }

    public static SidePanel create(Widget content, Side side) {
        SidePanel panel = new SidePanel(side);
        panel.add(content);
        return panel;
    }

    public Side getSide() {
        return side;
    }

    /** Keeps the panel's width in the property that stores it. */
    public static void bindWidth(long width, Property<Long> stored) {
        stored.set(width);
    }
}
