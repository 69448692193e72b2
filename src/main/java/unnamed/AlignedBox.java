/*
 * Wraps one child in a Frame with zero margins and zero stretch. The side factory sets the child's
 * alignment factors, and the fill factory sets only its fill flags.
 */
package unnamed;

import com.drarovan.base.geom.Side;

/** Holds one child at its preferred size, placed against a side of the box. */
public class AlignedBox extends Frame {
    private final Property<Boolean> expanded = new Property<>(true, null);

    protected AlignedBox(Widget content) {
        super(content, 0, 0, 0, 0);
        content.setStretch(0f);
    }

    /** Aligns the child against the side; along the other axis it is centred. */
    public static AlignedBox create(Widget content, Side side) {
        AlignedBox box = new AlignedBox(content);
        content.setFill(false);
        // LEFT or TOP give 0, RIGHT or BOTTOM give 1, and any other side gives 0.5 on that axis.
        // For example, Side.RIGHT gives a horizontal factor of 1 and a vertical factor of 0.5.
        content.setHorizontalAlignment(side == Side.LEFT ? 0f : side == Side.RIGHT ? 1f : 0.5f);
        content.setVerticalAlignment(side == Side.TOP ? 0f : side == Side.BOTTOM ? 1f : 0.5f);
        if (side == Side.BOTTOM) {
            // For BOTTOM, a stretching empty widget is inserted at index 0, ahead of the content,
            // so it takes the free space above it.
            box.addChild(new Widget(), 0);
            box.getChild(0).setStretch(1f);
        }
        return box;
    }

    /** Keeps the child at its preferred size unless it fills the width and/or height. */
    public static AlignedBox create(Widget content, boolean fillWidth, boolean fillHeight) {
        AlignedBox box = new AlignedBox(content);
        content.setFillWidth(fillWidth);
        content.setFillHeight(fillHeight);
        return box;
    }

    public Property<Boolean> getExpandedProperty() {
        return expanded;
    }
}
