/*
 * The title is fixed at creation. The cell factory is set afterwards and makes the cell of every
 * row in this column.
 */
package unnamed;

/** A column of a list view: its title and the factory that makes its cell for each item. */
public class ListColumn {
    private final String title;
    private ControlFactory cellFactory;

    protected ListColumn(String title) {
        this.title = title;
    }

    public static ListColumn create(String title) {
        return new ListColumn(title);
    }

    public String getTitle() {
        return title;
    }

    public void setCellFactory(ControlFactory cellFactory) {
        this.cellFactory = cellFactory;
    }

    /** The cell that shows the item in this column. */
    @SuppressWarnings("unchecked")
    public Object createCell(Object item) {
        // Until setCellFactory is called the factory is null, so this throws NullPointerException.
        return cellFactory.createControl(item);
    }
}
