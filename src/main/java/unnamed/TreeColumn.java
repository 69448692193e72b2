/*
 * Describes a column of a tree view as a set of parts plus column-wide settings. build creates
 * each part through an overridable factory, registers it with addPart and then runs its reset
 * hook, in a fixed order, and the part getters return null until build has run. Cells of this type
 * are ColumnCell instances made by createColumnCell through newCell. The create factory sets only
 * the title and fill flag. The filter list decides whether an item unwraps into its children, and
 * the change handler is told when the items change.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Column for a table or tree view.
 */
public class TreeColumn extends ClipContext {

    // PARTS

    private TreeHeader header;
    private SortHandler sortHandler;
    private Resizer resizer;
    private ColumnFilter filter;
    private DragHandler dragHandler;
    private DataFormatter dataFormatter;
    private IndexColumn indexColumn;
    private SelectionColumn selectionColumn;
    private HeaderLabelColumn headerLabelColumn;
    private VisibilityColumn visibilityColumn;
    private AlignmentColumn alignmentColumn;
    private LeftMarginColumn leftMarginColumn;
    private WidthColumn widthColumn;
    private TextColumn textColumn;

    // CONSTRUCTION

    TreeColumn () {
        super( "tree_column", 0 );
    }

    @Override
    public void applyDefaults () {
        setDefaults( ItemTypes.getDefaults() );
    }

    // ITMLET SPEC

    @Override
    public void build () {
        // super.build runs first, so the base is set up before any part is added. Each part is
        // added before its hook runs, and the header label part is the only one set up through
        // initialize instead of resetState. A factory that returns null causes a
        // NullPointerException at that part's hook at the latest.
        super.build();
        header = createHeader();
        addPart( header );
        header.resetState();
        sortHandler = createSortHandler();
        addPart( sortHandler );
        sortHandler.resetState();
        resizer = createResizer();
        addPart( resizer );
        resizer.resetState();
        filter = createFilter();
        addPart( filter );
        filter.resetState();
        dragHandler = createDragHandler();
        addPart( dragHandler );
        dragHandler.resetState();
        dataFormatter = createDataFormatter();
        addPart( dataFormatter );
        dataFormatter.resetState();
        indexColumn = createIndexColumn();
        addPart( indexColumn );
        indexColumn.resetState();
        selectionColumn = createSelectionColumn();
        addPart( selectionColumn );
        selectionColumn.resetState();
        headerLabelColumn = createHeaderLabelColumn();
        addPart( headerLabelColumn );
        headerLabelColumn.initialize();
        visibilityColumn = createVisibilityColumn();
        addPart( visibilityColumn );
        visibilityColumn.resetState();
        alignmentColumn = createAlignmentColumn();
        addPart( alignmentColumn );
        alignmentColumn.resetState();
        leftMarginColumn = createLeftMarginColumn();
        addPart( leftMarginColumn );
        leftMarginColumn.resetState();
        widthColumn = createWidthColumn();
        addPart( widthColumn );
        widthColumn.resetState();
        textColumn = createTextColumn();
        addPart( textColumn );
        textColumn.resetState();
    }

    @Override
    public void reset () {
        super.reset();
    }

    /**
     * Override to make newCell produce a ColumnCell subclass. The cell returned here has not been
     * through ColumnCell.create, so init and finishSetup are not run on it.
     */
    protected ColumnCell createColumnCell () {
        return new ColumnCell();
    }

    @Override
    public boolean isRemovable () {
        // Columns of this type always report that they cannot be removed.
        return false;
    }

    // PUBLIC PARTS API

    public final TreeHeader getHeader () {
        return header;
    }

    public final SortHandler getSortHandler () {
        return sortHandler;
    }

    public final Resizer getResizer () {
        return resizer;
    }

    public final ColumnFilter getFilter () {
        return filter;
    }

    public final DragHandler getDragHandler () {
        return dragHandler;
    }

    public final DataFormatter getDataFormatter () {
        return dataFormatter;
    }

    public final IndexColumn getIndexColumn () {
        return indexColumn;
    }

    public final SelectionColumn getSelectionColumn () {
        return selectionColumn;
    }

    public final HeaderLabelColumn getHeaderLabelColumn () {
        return headerLabelColumn;
    }

    public final VisibilityColumn getVisibilityColumn () {
        return visibilityColumn;
    }

    public final AlignmentColumn getAlignmentColumn () {
        return alignmentColumn;
    }

    public final LeftMarginColumn getLeftMarginColumn () {
        return leftMarginColumn;
    }

    public final WidthColumn getWidthColumn () {
        return widthColumn;
    }

    public final TextColumn getTextColumn () {
        return textColumn;
    }

    // ITMLET FACTORIES (Override to substitute part implementations for subclasses of TreeColumn)

    protected TreeHeader createHeader () {
        // Each factory is called once per build, at its part's fixed place in the order.
        return new TreeHeader();
    }

    protected SortHandler createSortHandler () {
        return new SortHandler();
    }

    protected Resizer createResizer () {
        return new Resizer();
    }

    protected ColumnFilter createFilter () {
        return new ColumnFilter();
    }

    protected DragHandler createDragHandler () {
        return new DragHandler();
    }

    protected DataFormatter createDataFormatter () {
        return new DataFormatter();
    }

    protected IndexColumn createIndexColumn () {
        return new IndexColumn();
    }

    protected SelectionColumn createSelectionColumn () {
        return new SelectionColumn();
    }

    protected HeaderLabelColumn createHeaderLabelColumn () {
        return new HeaderLabelColumn();
    }

    protected VisibilityColumn createVisibilityColumn () {
        return new VisibilityColumn();
    }

    protected AlignmentColumn createAlignmentColumn () {
        return new AlignmentColumn();
    }

    protected LeftMarginColumn createLeftMarginColumn () {
        return new LeftMarginColumn();
    }

    protected WidthColumn createWidthColumn () {
        return new WidthColumn();
    }

    protected TextColumn createTextColumn () {
        return new TextColumn();
    }
    
    @Override
    protected ChangeContext newCell () {
        return createColumnCell();
    }

    // THE COLUMN OF A TREE VIEW: its title, whether it fills the width, the filters every item must
    // pass to unwrap into its children, and the handler told when the view's items change

    private String title;
    private boolean fill;
    private final java.util.List<ItemFilter> filters = new java.util.ArrayList<>();
    private EventHandler changeHandler;

    /**
     * Sets only the title and fill flag; build is not called, so every part stays null until build
     * is called.
     */
    public static TreeColumn create (String title, boolean fill) {
        TreeColumn column = new TreeColumn();
        column.title = title;
        column.fill = fill;
        return column;
    }

    /**
     * Filters are kept in insertion order and duplicates are allowed; unwraps checks them in that
     * order.
     */
    public void addFilter (ItemFilter filter) {
        filters.add(filter);
    }

    /** Whether the item passes every filter, so it shows its children. */
    public boolean unwraps (Object item) {
        // Stops at the first filter that rejects the item. With no filters every item unwraps,
        // since the loop never runs.
        for (ItemFilter f : filters)
            if (!f.accept(item))
                return false;
        return true;
    }

    public void setChangeHandler (EventHandler handler) {
        changeHandler = handler;
    }

    /** Tells the change handler that the items of the view changed. */
    void itemsChanged () {
        // Without a handler the notification is dropped; the column itself is passed to the
        // handler as the event's source.
        if (changeHandler != null)
            changeHandler.eventOccurred(this);
    }

    // THE FIELDS THE CELLS' LAYOUT PARAMETERS REFER TO, and the cells as items of this type

    private final Property expandedProperty = new Property( "expanded", 0 );
    /**
     * Each property is created once per column, and its getter returns the same instance on every
     * call.
     */
    private final Property columnsProperty = new Property( "columns", 0 );
    private final Property positionProperty = new Property( "position", 0 );

    public Property getExpandedProperty () {
        return expandedProperty;
    }

    public Property getColumnsProperty () {
        return columnsProperty;
    }

    /**
     * Returns the property named "position".
     */
    public Property getLimitParameterHolder () {
        return positionProperty;
    }

    /** The cell as an item of this type; it must be a column cell. */
    public com.drarovan.ramona.core.StyleValue resolve ( com.drarovan.ramona.core.StyleValue cell ) {
        // Returns the same object unchanged; the assertion requires it to be a ColumnCell.
        assert cell instanceof ColumnCell;
        return cell;
    }
}
