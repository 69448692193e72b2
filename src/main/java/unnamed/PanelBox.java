/*
 * Fills a vertical panel with horizontal rows made on demand. getInnerPanel creates a row with the
 * stored gap and appends it the first time a widget needs one. addWidget puts widgets into that
 * row, and endRow only forgets the row so the next widget starts a new one. Calling endRow twice,
 * or before any widget, leaves no empty row.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A panel of rows (the insert browser's body and each of its result rows): widgets are added to
 * the row being filled, and endRow starts the next one.
 */
public class PanelBox extends Panel {
    private Box row;
    private long gap;

    public PanelBox() {
        super(Orientation.VERTICAL, 0);
    }

    public static PanelBox create() {
        return new PanelBox();
    }

    /** The row being filled, started on first use; widgets in it are set the gap apart. */
    public Box getInnerPanel() {
        if (row == null) {
            // The long gap is narrowed to int here, so a value outside the int range wraps around.
            row = Box.row((int) gap);
            add(row);
        }
        return row;
    }

    public void addWidget(Widget widget) {
        getInnerPanel().add(widget);
    }

    public void endRow() {
        row = null;
    }

    /** The space between the widgets of the row being filled and of the rows after it. */
    @Override
    public void setGap(long gap) {
        this.gap = gap;
        // Only the row being filled gets the new gap; rows finished by endRow keep theirs, and
        // later rows use the stored value.
        if (row != null) {
            row.setGap(gap);
        }
    }

    public void setPadding(int padding) {
        // Unlike Panel's setPadding(int), which sets the margin, this passes a uniform Padding to
        // the overload that takes a Padding.
        setPadding(Padding.create(padding, padding, padding, padding));
    }
}
