/*
 * A text field that replaces the list model's filter on each text change.
 */
package unnamed;

/**
 * A search field: each change of its text sets the filter that the filter factory makes for the
 * text on the list model it searches.
 */
public class SearchBox extends TextField {
    private SortedListModel source;
    private FilterFactory filterFactory;

    public static SearchBox create() {
        SearchBox box = new SearchBox();
        // The listener is added only here, so a SearchBox made any other way never searches.
        box.textProperty().addListener(event -> box.search());
        return box;
    }

    public void setSource(SortedListModel source) {
        this.source = source;
    }

    public void setFilterFactory(FilterFactory filterFactory) {
        this.filterFactory = filterFactory;
    }

    private void search() {
        // Nothing happens until both the source and the factory are set, and setting them does not
        // rerun the search; the next text change does.
        if (source != null && filterFactory != null) {
            source.setFilter(filterFactory.createFilter(getText()));
        }
    }
}
