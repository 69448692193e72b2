/*
 * Docks one widget at a side, in a panel whose orientation follows that side; setContent places
 * content before or after it so the docked widget stays at that side.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Side;

/** A panel with a widget docked at one side; the rest of the area stays free for content. */
public class DockPanel extends Panel {
    private Side side;

    public static DockPanel create(Widget docked, Side side) {
        DockPanel panel = new DockPanel();
        panel.side = side;
        panel.setOrientation(side == Side.LEFT || side == Side.RIGHT ? Orientation.HORIZONTAL : Orientation.VERTICAL);
        panel.add(docked);
        return panel;
    }

    /** Adds the content on the free side of the docked widget, taking the free length. */
    @Override
    public void setContent(Widget content) {
        if (getChildCount() > 1) {
            // Bottom or right docking keeps content first and top or left keeps it last, so the
            // old content is removed from that end.
            remove(getChild(side == Side.BOTTOM || side == Side.RIGHT ? 0 : 1));
        }
        addChild(content, side == Side.BOTTOM || side == Side.RIGHT ? 0 : getChildCount());
        content.setStretch(1f);
    }
}
