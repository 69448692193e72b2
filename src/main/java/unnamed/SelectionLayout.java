package unnamed;

import com.drarovan.base.geom.DoubleRectangle;

/** Where a selectable widget's items stand: selects those in a box of the widget's pixels. */
public interface SelectionLayout {
    /** Selects the items in the box; with extend they join the selection, else they replace it. */
    void selectIn(DoubleRectangle box, boolean extend);
}
