package unnamed;

/**
 * The results of a search dropdown, one line each; no results (null) show no lines.
 */
public class SearchDropdownModel extends Panel {
    private SearchResults results;

    public SearchDropdownModel() {
        setOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
    }

    public SearchResults getResults() {
        return results;
    }

    public void setResults(SearchResults results) {
        this.results = results;
        removeAll();
        if (results != null) {
            for (Object item : results.getItems()) {
                add(Label.create(results.getName(item)));
            }
        }
    }
}
