/*
 * Lays items out one under another; with more than one column it groups them into row boxes and
 * starts a new row when the current one is full or after close.
 */
package unnamed;

/**
 * A list of an inspector's sections or items, one under another. A list made with a column count
 * lays its items out in rows of that many; close ends the row being filled.
 */
public class SectionList extends WidgetGroup {
    private final int columns;
    private Box row;

    protected SectionList(int columns) {
        this.columns = columns;
    }

    public static SectionList create() {
        return new SectionList(1);
    }

    public static SectionList create(int columns) {
        return new SectionList(columns);
    }

    public void addItem(SourceItem source) {
        // Items must be widgets, since anything else fails this cast.
        Widget item = (Widget) source;
        if (columns <= 1) {
            add(item);
            return;
        }
        // Example: with three columns, items one to three share a row and the fourth finds that
        // row full and starts a second one.
        if (row == null || row.getChildCount() == columns) {
            row = Box.row(4);
            add(row);
        }
        row.add(item);
    }

    /** Ends the row being filled: the next item starts a new one. */
    public void close() {
        row = null;
    }
}
