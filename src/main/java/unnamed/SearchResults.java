/*
 * Holds a search's text and its list of items, as passed, and names each item for display.
 */
package unnamed;

import java.io.File;
import java.util.List;

/**
 * What one search found, in the order found; a file is named by its name.
 */
public class SearchResults {
    private final String text;
    private final List<Object> items;

    public SearchResults(String text, List<Object> items) {
        this.text = text;
        this.items = items;
    }

    public List<Object> getItems() {
        return items;
    }

    public String getName(Object item) {
        // A file is named by the last part of its path, and any other item by String.valueOf, so a
        // null item is named "null".
        return item instanceof File ? ((File) item).getName() : String.valueOf(item);
    }
}
