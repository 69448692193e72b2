/*
 * Lays out children by their recorded cells unless a layout is set, in which case the superclass
 * does the work. Each column and row takes the largest preferred size among its visible children.
 * The column and the row marked as stretch then receive whatever length is left over. Cells are
 * placed left to right and top to bottom, with each Axis's spacing between them. Children can
 * optionally be centred vertically at their preferred height within a taller row.
 */
package unnamed;

import com.drarovan.base.geom.Dimension;

import java.util.HashMap;
import java.util.Map;

/**
 * A panel that places each child in a cell (column, row). A column is as wide as its widest
 * visible child, a row as high as its highest; the stretch column and row take the free length.
 */
public class GridPanel extends Panel {
    private final Map<Widget, int[]> cells = new HashMap<>();
    private final Axis columns = new Axis();
    private final Axis rows = new Axis();
    private boolean verticallyCentered;

    /** The looks of a grid: by default it lays out its cells itself, with no other layout. */
    public static final class GridStyle {
        static final GridStyle DEFAULT = new GridStyle();

        public Layout getDefaultLayout() {
            return null;
        }
    }

    @Override
    public GridStyle getStyle() {
        return GridStyle.DEFAULT;
    }

    /** The columns or the rows of a grid: the spacing between them and the one that stretches. */
    public static class Axis {
        private double spacing;
        /**
         * -1 means no stretching, and stretch() also ignores an index past the last column or row.
         */
        private int stretch = -1;
        private final Map<Integer, Object> sizings = new HashMap<>();

        public void setSpacing(double spacing) {
            this.spacing = spacing;
        }

        public double getSpacing() {
            return spacing;
        }

        public void setStretch(int index) {
            stretch = index;
        }

        public void setSizing(int index, Object sizing) {
            sizings.put(index, sizing);
        }

        public Object getSizing(int index) {
            return sizings.get(index);
        }
    }

    public static GridPanel create() {
        return new GridPanel();
    }

    /** One cell holding the widget with padding around it. */
    public static GridPanel createPadded(Widget content, int left, int top, int right, int bottom) {
        GridPanel grid = new GridPanel();
        // The margins supply the padding, and the content becomes the single cell (0, 0).
        grid.setMargins(left, top, right, bottom);
        grid.add(content, 0, 0);
        return grid;
    }

    public static GridPanel createWrapped(Widget content, int padding) {
        return createPadded(content, padding, padding, padding, padding);
    }

    public Axis getColumns() {
        return columns;
    }

    public Axis getRows() {
        return rows;
    }

    public void add(Widget child, int column, int row) {
        cells.put(child, new int[] {column, row});
        addChild(child, getChildCount());
    }

    /** Adds the child in the first column of a new row. */
    @Override
    public void add(Widget child) {
        // The new row is the number of cells recorded so far. After children at (0,0) and (1,0),
        // the next add goes to row 2 and leaves row 1 empty, with zero height but one spacing.
        add(child, 0, cells.size());
    }

    public void setVerticallyCentered(boolean centered) {
        verticallyCentered = centered;
    }

    private static final Metrics METRICS = new Metrics();

    /** The spacing sizes panels are built with. */
    public Metrics getMetrics() {
        return METRICS;
    }

    public static final class Metrics {
        /**
         * A small spacing of 3 units, shared by all panels through the static METRICS.
         */
        private final Sizes spacing = new Sizes(3);

        public Sizes getSpacing() {
            return spacing;
        }
    }

    public static final class Sizes {
        private final long small;

        Sizes(long small) {
            this.small = small;
        }

        public long getSmall() {
            return small;
        }
    }

    @Override
    public void layout() {
        // An explicitly set layout takes over completely, and the cells and axes are then ignored.
        if (getLayout() != null) {
            super.layout();
            return;
        }
        // The counts come from all recorded cells, hidden children included, so a hidden child's
        // column still exists with width 0.
        int ncols = 0, nrows = 0;
        for (int[] cell : cells.values()) {
            ncols = Math.max(ncols, cell[0] + 1);
            nrows = Math.max(nrows, cell[1] + 1);
        }
        double[] widths = new double[ncols], heights = new double[nrows];
        for (Widget child : children) {
            int[] cell = cells.get(child);
            if (cell != null && child.isVisible()) {
                Dimension d = child.getPreferredSize();
                widths[cell[0]] = Math.max(widths[cell[0]], d.getWidth());
                heights[cell[1]] = Math.max(heights[cell[1]], d.getHeight());
            }
        }
        // Stretching runs before placement and uses the panel's current width and height.
        stretch(widths, columns, getWidth());
        stretch(heights, rows, getHeight());
        for (Widget child : children) {
            int[] cell = cells.get(child);
            if (cell == null || !child.isVisible()) {
                continue;
            }
            double x = offset(widths, columns, cell[0]), y = offset(heights, rows, cell[1]);
            // When centring is on, a child shorter than its row keeps its preferred height and is
            // offset by half the difference: a row of 30 with a child of 20 places it at y + 5.
            // Otherwise the child fills the row.
            double h = verticallyCentered ? Math.min(heights[cell[1]], child.getPreferredSize().getHeight()) : heights[cell[1]];
            child.setBounds(x, y + (heights[cell[1]] - h) / 2, widths[cell[0]], h);
            child.layout();
        }
    }

    private static void stretch(double[] lengths, Axis axis, double total) {
        if (axis.stretch < 0 || axis.stretch >= lengths.length) {
            return;
        }
        // Spacing counts once between each pair of lengths. Three columns of 20, 30 and 10 with
        // spacing 5 use 70, so in a 100-wide panel the stretch column gains 30. When space is
        // short, nothing is taken away.
        double used = axis.spacing * Math.max(0, lengths.length - 1);
        for (double l : lengths) {
            used += l;
        }
        lengths[axis.stretch] += Math.max(0, total - used);
    }

    private static double offset(double[] lengths, Axis axis, int index) {
        double pos = 0;
        for (int i = 0; i < index; i++) {
            // Sums the lengths and spacings of all earlier indices; index 2 with widths 20 and 30
            // and spacing 5 starts at 60.
            pos += lengths[i] + axis.spacing;
        }
        return pos;
    }
}
