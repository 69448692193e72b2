/*
 * Pairs each shown column cell with a renderer it makes and tracks, and holds the rows' item type
 * and icon. addColumn and removeRenderer work as a pair: adding sets the cell's renderer, and
 * removing drops the renderer from the list and sets the cell's renderer to null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree of rows of one item type, shown in columns: each column cell shown gets a renderer, and
 * hiding it takes the renderer away.
 */
public class TreeWidget extends Box {
    private final Model model = new Model();
    private final List<CellRenderer> renderers = new ArrayList<>();
    private Icon itemIcon;

    public Model getModel() {
        return model;
    }

    /** Sets the type of the rows' items, and the icon that stands for an item in column expressions. */
    public void setItemType(ObjectType itemType, Icon itemIcon) {
        model.itemType = itemType;
        this.itemIcon = itemIcon;
    }

    public Icon getItemIcon() {
        return itemIcon;
    }

    /** The source a cell shows for a value where it has no value provider: the value by its text. */
    public SourceItem createSource(Object value, ColumnCell cell) {
        // String.valueOf turns a null value into the text "null".
        return SourceRefImpl.create(String.valueOf(value));
    }

    public CellData createCellData(Object rowItem) {
        return new CellData(rowItem);
    }

    /** Shows the column: its cell gets a renderer. */
    public void addColumn(ColumnCell cell) {
        CellRenderer renderer = new CellRenderer(cell);
        renderers.add(renderer);
        cell.setCellRenderer(renderer);
    }

    public void removeRenderer(CellRenderer renderer) {
        renderers.remove(renderer);
        renderer.getColumn().setCellRenderer(null);
    }

    /** The rows of the tree: the type of their items. */
    public static class Model {
        /**
         * Null until setItemType sets it.
         */
        private ObjectType itemType;

        public ObjectType getItemType() {
            return itemType;
        }
    }
}
