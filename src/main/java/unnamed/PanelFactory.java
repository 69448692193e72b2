/*
 * Builds panels with a fixed 3-unit gap, columns vertical and rows horizontal; each call returns a
 * new panel, and the two alias methods forward to createRow and createColumn.
 */
package unnamed;

/** Creates the standard panels. */
public class PanelFactory {
    private static final int GAP = 3;

    public static Panel createColumn() {
        return Panel.createColumn(GAP);
    }

    public static Panel createRow() {
        return Panel.createRow(GAP);
    }

    public static Panel createRowPanel() {
        return createRow();
    }

    public static Panel getDefaultPanel() {
        return createColumn();
    }
}
