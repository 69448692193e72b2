/*
 * Centres each visible child of a widget inside it. Each child gets its preferred size, cut on
 * each axis to the widget's size, and then lays out its own children. One shared instance serves
 * every widget.
 */
package unnamed;

import com.drarovan.base.geom.Dimension;

/** A layout that puts every visible child at its preferred size, cut to the area, in its middle. */
public class CenterLayout extends Layout {
    private static final CenterLayout INSTANCE = new CenterLayout();

    public static CenterLayout instance() {
        return INSTANCE;
    }

    @Override
    protected void arrange(Widget target) {
        for (Widget child : target.getChildren()) {
            // Hidden children are skipped and keep whatever bounds they had.
            if (child.isVisible()) {
                Dimension d = child.getPreferredSize();
                // Example: in a target 120 wide, a child preferring 200 gets width 120 at x 0, and
                // one preferring 40 gets x (120 - 40) / 2 = 40.
                double w = Math.min(d.getWidth(), target.getWidth());
                double h = Math.min(d.getHeight(), target.getHeight());
                child.setBounds((target.getWidth() - w) / 2, (target.getHeight() - h) / 2, w, h);
                child.layout();
            }
        }
    }
}
