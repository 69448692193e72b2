/*
 * A box that hides the children past a maximum count: add shows a new child only while the count
 * stays within the limit, and setMaxItems reapplies visibility to every child. The selected index
 * is a property that starts at -1.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A row or column of items of which one is selected; it shows at most its maximum of items. */
public class SelectorStrip extends Box {
    private final Property<Integer> selectedIndex = new Property<>(-1, null);
    private int maxItems = Integer.MAX_VALUE;

    public static SelectorStrip oriented(Orientation orientation) {
        SelectorStrip strip = new SelectorStrip();
        strip.setOrientation(orientation);
        return strip;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
        for (int i = 0; i < getChildCount(); i++) {
            // Example: with five children and a maximum of 3, children 0 to 2 show and children 3
            // and 4 are hidden.
            getChild(i).setVisible(i < maxItems);
        }
    }

    @Override
    public void add(Widget item) {
        super.add(item);
        item.setVisible(getChildCount() <= maxItems);
    }

    public Property<Integer> selectedIndexProperty() {
        return selectedIndex;
    }
}
