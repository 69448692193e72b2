/*
 * Builds the plugin exception list view: a search row bound to the list's search text, and a
 * scrolled list with a header showing the entries sorted by name. One sorted model is given to
 * both the search box and the list view. The name column draws its rows with buildRow, and a list
 * action toggles the chosen entry's enabled flag. Panels are made with create, which runs init and
 * then initialize, so the list is set before initialize attaches it.
 */
package unnamed;

public class ExceptionsListPanel
        extends AbstractExceptionsPanel
{

    protected ExceptionsListPanel()
    {
    }

    protected final void init(PluginExceptionList exceptionList)
    {
        super.initComponent();

        setExceptionList(exceptionList);

        Box builder = Box.vertical();

        Box searchRow = Box.horizontal();
        searchRow.spacing(3L);
        BoundField searchField = BoundField.create("", exceptionList.searchTextProperty());
        searchRow.add(searchField);

        // The search box and the list view both receive this model, whose entries are ordered by
        // COMPARATOR.
        SortedListModel filteredModel = new SortedListModel(exceptionList.getEntries(), COMPARATOR);
        SearchBox search = SearchBox.create();
        search.setSource(filteredModel);
        search.setFilterFactory(new ExceptionFilterFactory(this));
        searchRow.add(search);

        builder.add(searchRow);

        ListView listView = ListView.create();
        listView.setHeaderVisible(true);
        ListColumn nameColumn = ListColumn.create("Name");
        nameColumn.setCellFactory(new ExceptionRowMapper(this));
        listView.addColumn(nameColumn);
        listView.setModel(filteredModel);
        listView.addActionListener(new ExceptionToggleListener(this));

        builder.spacing(4L);
        ScrollView scrollView = ScrollView.create(listView, 6, 10, 3, 3);
        scrollView.setStyle(getStyleSheet().listStyle());
        builder.add(BorderedView.wrap(scrollView));

        setContent(builder);
    }

    protected Control buildRow(final PluginExceptionEntry entry)
    {
        Box rowBuilder = Box.horizontal();
        rowBuilder.spacing(3L);
        // The leading field binds to the entry's state property, and the name follows as a plain
        // label.
        BoundField nameField = BoundField.create("", entry.stateProperty());
        rowBuilder.add(nameField);
        rowBuilder.add(ListView.label(entry.getName()));
        return rowBuilder;
    }

    public static ExceptionsListPanel create(PluginExceptionList exceptionList)
    {
        ExceptionsListPanel panel = new ExceptionsListPanel();
        panel.init(exceptionList);
        panel.initialize();
        assert panel.isInitialized();
        return panel;
    }

    private static final ExceptionComparator COMPARATOR;

    static
    {
        COMPARATOR = new ExceptionComparator();
    }

}
