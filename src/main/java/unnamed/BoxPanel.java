/*
 * A box whose pack resizes it to its preferred size and then lays it out, so the panel fits what
 * it holds.
 */
package unnamed;

import com.drarovan.base.geom.Dimension;
import com.drarovan.base.geom.Orientation;

/** A column or row of widgets that can be packed: sized to its preferred size and laid out. */
public class BoxPanel extends Box {
    protected BoxPanel(Orientation orientation) {
        super(orientation, 0);
    }

    public static BoxPanel vertical() {
        return new BoxPanel(Orientation.VERTICAL);
    }

    public static BoxPanel horizontal() {
        return new BoxPanel(Orientation.HORIZONTAL);
    }

    /**
     * Keeps the current x and y and changes only width and height, so the panel stays in place.
     * layout runs after setBounds so the children are placed within the new size.
     */
    public void pack() {
        Dimension size = getPreferredSize();
        setBounds(getX(), getY(), size.getWidth(), size.getHeight());
        layout();
    }
}
