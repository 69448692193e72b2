/*
 * Sets a widget's position and size along one axis from a min and a max, leaving the other axis as
 * it was.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;

/**
 * Places widgets by hand, one axis at a time.
 */
public final class Layouts {
    private Layouts() {
    }

    /** Puts the widget between min and max on the axis (HORIZONTAL or VERTICAL), keeping the other axis. */
    public static void place(Widget widget, long min, long max, Alignment axis) {
        // Only VERTICAL sets the y axis, and every other value sets x. With min 10 and max 50, the
        // position is 10 and the size is 40.
        if (axis == Alignment.VERTICAL) {
            widget.setBounds(widget.getX(), min, widget.getWidth(), max - min);
        } else {
            widget.setBounds(min, widget.getY(), max - min, widget.getHeight());
        }
    }
}
