/*
 * A panel that records a (column, row) cell for each child. In layout it sizes each column to its
 * widest visible child and each row to its highest, and places the cells one after another with
 * the child spacing between them. Children added without a cell fill cells row by row through a
 * running counter that wraps at the column count. In per-item mode each new item instead takes the
 * next column of row zero, and the column count grows to match.
 */
package unnamed;

import com.drarovan.base.geom.Dimension;

import java.util.HashMap;
import java.util.Map;

/**
 * Places widgets in a grid of a number of columns; a widget added without a cell goes into the
 * next cell, row by row. A column is as wide as its widest widget, a row as high as its highest.
 * Listeners hear when the number of columns changes.
 */
public class GridLayout extends Panel {
    int columns = 4;
    /**
     * Never lowered in this class, so later children never reuse earlier cells.
     */
    private int next;
    private boolean columnPerItem;
    private final Map<Widget, int[]> cells = new HashMap<>();
    private final ListenerList columnsListeners = new ListenerList();

    public static GridLayout create() {
        return new GridLayout();
    }

    public int getColumns() {
        return columns;
    }

    public void setColumns(int columns) {
        // Only a real change fires the listeners and invalidates the panel; listeners receive the
        // new value, then the old one.
        if (columns != this.columns) {
            int old = this.columns;
            this.columns = columns;
            columnsListeners.fireValueChanged(this, columns, old);
            invalidate();
        }
    }

    public void changeColumns(int columns) {
        setColumns(columns);
    }

    public com.drarovan.ramona.core.IntegerProperty getColumnsProperty() {
        return new com.drarovan.ramona.core.IntegerProperty(this, "columns");
    }

    public void addColumnsListener(ChangeListener<?> listener) {
        columnsListeners.addListener(listener);
    }

    public void removeColumnsListener(ChangeListener<?> listener) {
        columnsListeners.removeListener(listener);
    }

    public void place(Widget widget, int column, int row) {
        cells.put(widget, new int[] {column, row});
        addChild(widget, getChildCount());
    }

    @Override
    public void add(Widget child) {
        // The count is at least 1, so a zero or negative column count cannot divide by zero. With
        // 4 columns the sixth child (next = 5) goes to column 1, row 1.
        int n = Math.max(1, columns);
        place(child, next % n, next / n);
        next++;
    }

    /** The settings the grid lays its items out by: with a grid's settings each item has a column. */
    public void setSpec(LayoutSpec spec) {
        // Only a GridSettings turns per-item mode on; any other spec, or null, turns it off. The
        // change affects only items added later.
        columnPerItem = spec instanceof GridSettings;
    }

    /** Adds an item's view under its title, in a column of its own while the grid has one per item. */
    public void addItem(String title, String key, Panel view) {
        view.setText(title);
        view.setTooltip(key);
        if (columnPerItem) {
            // Uses the shared counter as the column, so in per-item mode the fourth item goes to
            // column 3 and the column count becomes 4. Mixing addItem with add advances the same
            // counter.
            place(view, next++, 0);
            setColumns(next);
        } else {
            add(view);
        }
    }

    public GridLayout getRootPanel() {
        return this;
    }

    @Override
    public void layout() {
        Map<Integer, Double> widths = new HashMap<>(), heights = new HashMap<>();
        for (Widget child : children) {
            int[] cell = cells.get(child);
            if (cell != null && child.isVisible()) {
                Dimension d = child.getPreferredSize();
                // Sizes come only from visible children that have a cell. Several children in one
                // cell overlap and share the largest size.
                widths.merge(cell[0], d.getWidth(), Math::max);
                heights.merge(cell[1], d.getHeight(), Math::max);
            }
        }
        for (Widget child : children) {
            int[] cell = cells.get(child);
            if (cell == null || !child.isVisible()) {
                continue;
            }
            double x = 0, y = 0;
            // A column with no visible child counts as 0 wide but still adds one spacing.
            for (int c = 0; c < cell[0]; c++) {
                x += widths.getOrDefault(c, 0.0) + getChildSpacing();
            }
            for (int r = 0; r < cell[1]; r++) {
                y += heights.getOrDefault(r, 0.0) + getChildSpacing();
            }
            // Every child gets its column's full width and its row's full height, not its own
            // preferred size.
            child.setBounds(x, y, widths.get(cell[0]), heights.get(cell[1]));
            child.layout();
        }
    }
}
