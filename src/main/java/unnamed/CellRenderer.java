/*
 * Pairs a column with a drawn cell of its own. The constructor copies the column's weight and
 * points the cell at the column's source. setWeight later changes only the renderer's copy and
 * leaves the column's weight as it was.
 */
package unnamed;

/** Draws a column's cells in a tree: its cell follows the column's source, and it takes the column's weight. */
public class CellRenderer {
    private final ColumnCell column;
    private final Cell cell = new Cell();
    /**
     * Starts as the column's weight and is replaced only through setWeight.
     */
    private float weight;

    public CellRenderer(ColumnCell column) {
        this.column = column;
        this.weight = column.weight;
        cell.setSource(column.getSource());
    }

    public ColumnCell getColumn() {
        return column;
    }

    public Cell getCell() {
        return cell;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    /** The drawn cell: the source it shows. */
    public static class Cell {
        private SourceItem source;

        public void setSource(SourceItem source) {
            this.source = source;
        }
    }
}
