/*
 * A vertical panel rebuilt each time results are set, with one button per result in the results'
 * order.
 */
package unnamed;

/**
 * The results of a search dropdown, one line each, pressing which chooses it as the dropdown's
 * value; no results (null) show no lines.
 */
public class SearchDropdownModel extends Panel {
    private final SearchDropdownBase owner;
    private SearchResults results;

    public SearchDropdownModel(SearchDropdownBase owner) {
        this.owner = owner;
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
                // Each button keeps its own item, so pressing it makes that item the owner's
                // value; a file is labelled with its name.
                add(Button.create(results.getName(item), () -> owner.setValue(item)));
            }
        }
    }
}
